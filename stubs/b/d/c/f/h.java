/* Stand-in for the component runtime's factory (the runtime is not served here). */
package b.d.c.f;

public interface h {

    /** Creates the component from what the container serves. */
    Object a(a_2 container);
}
