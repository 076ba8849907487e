/* Stand-in for AppCompat's activity (AndroidX is not served here): the screens call nothing beyond android.app.Activity. */
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
