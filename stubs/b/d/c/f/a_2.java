/* Stand-in for the component runtime's container (the runtime is not served here): it serves a factory's dependencies. */
package b.d.c.f;

import java.util.Set;

public interface a_2 {

    /** Every registered instance of the type. */
    <T> Set<T> c(Class<T> type);
}
