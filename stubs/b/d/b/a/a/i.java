/*
 * Plain stand-in for the ads SDK's interstitial (the SDK is not served here): no load fills, and
 * only a test's own call marks an ad loaded.
 */
package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

public class i {

    public final Ad a_5 = new Ad();
    public String adUnitId;
    private AdListener listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** The ad: load, loaded, show. */
    public class Ad {
        public int loads;
        private boolean loaded;

        /** There is no ad service here, so the load never fills. */
        public void a(Bundle request) {
            loads++;
            loaded = false;
        }

        public boolean b() {
            return loaded;
        }

        /** Shows a loaded ad; the listener hears it closed at once. */
        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }

        /** For tests only: marks an ad loaded. */
        public void markLoaded() {
            loaded = true;
        }
    }
}
