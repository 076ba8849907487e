/* Plain stand-in for the ads SDK's start-up call (the SDK is not served here): no ad adapter starts. */
package b.d.b.a.h.a;

import android.content.Context;

import b.d.b.a.a.q.c_2;

import java.util.Collections;

public class w32 {

    private static final w32 INSTANCE = new w32();

    public static w32 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.onInitializationComplete(Collections.emptyMap());
        }
    }
}
