/* Plain stand-in for the ads SDK's ad size (the SDK is not served here): it keeps the width. */
package b.d.b.a.a;

import android.content.Context;

public class e {

    /** Width in dp. */
    public final int width;

    private e(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static e a(Context context, int width) {
        return new e(width);
    }
}
