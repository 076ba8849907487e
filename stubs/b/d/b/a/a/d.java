/* Plain stand-in for the ads SDK's ad request (the SDK is not served here): it serves no ads. */
package b.d.b.a.a;

import android.os.Bundle;

public class d {

    /** What the request hands to a load: its extras. */
    public final Bundle a = new Bundle();

    /** The request's builder. */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
