package wallpaper.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the app's screens, as from(activity).to(screen).start(), and handles their back key.
 */
public class ActivityNavigator {

    private static ActivityNavigator instance;

    /** The intent that to() built; extras may be added to it before start(). */
    public Intent intent;
    private Activity activity;

    public static synchronized ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public ActivityNavigator from(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Request to(Class<? extends Activity> screen) {
        intent = new Intent(activity, screen);
        return new Request(activity, intent);
    }

    /** Back leaves the screen. */
    public void handleBackPressed(Activity activity) {
        activity.finish();
    }

    /** One screen to start. */
    public static class Request {
        private final Activity activity;
        private final Intent intent;

        Request(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        public void start() {
            activity.startActivity(intent);
        }
    }
}
