/*
 * Reads the rate prompt's launch count from its private preferences file, or 0 when none is
 * stored.
 */
package b.d.b.a.d.q;

import android.content.Context;

/**
 * The rate prompt's launch count.
 */
public class d {

    public static int a(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
    }
}
