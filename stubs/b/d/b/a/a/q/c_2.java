/* Plain stand-in for the ads SDK's start-up listener (the SDK is not served here). */
package b.d.b.a.a.q;

import java.util.Map;

public interface c_2 {

    /** Hears the state of each ad adapter that started. */
    void onInitializationComplete(Map<String, String> adapterStates);
}
