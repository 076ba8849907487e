/*
 * Drives the app through Robolectric. Helpers start the activity an intent names or the launcher
 * screen, and inject touches through the window. The tests check the splash's one-second hand-off,
 * the grid-to-pager path, page swipes and the default page. Each wallpaper drawable has its own
 * intrinsic width, so shownWidth tells which one is shown.
 */
package com.Ralvazo.infinixs5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.k.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.Ralvazo.infinixs5.activities.FullScreenActivity;
import com.Ralvazo.infinixs5.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /** Creates the activity that an intent names, as Android does when it is started. */
    static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component; setup() runs the activity through create,
        // start, resume and visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The launcher intent's screen. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A tap, or a swipe when x moves, at points of the view, dispatched from the window. */
    static void touch(View view, float x, float y, float toX) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // View-relative points become window coordinates and are dispatched from the root, so
        // normal hit-testing routes them; the up event comes 50 ms later at toX, so equal x and
        // toX make a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + toX, at[1] + y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The width of the wallpaper that the pager shows (the placeholders' widths differ). */
    static int shownWidth(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager holds one page at a time, so child 0 is the page shown.
        return ((ImageView) pager.getChildAt(0)).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void launcherOpensHomeAfterOneSecondAndBackLeaves() throws Exception {
        Activity splash = launch();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Nothing starts at 900 ms; the next 100 ms crosses one second, when the splash starts the
        // home screen and finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(main instanceof MainActivity);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void gridTapOpensThatWallpaperAndSwipeMovesThePage() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = main.findViewById(R.id.gvMain);
        assertEquals(v.b().size(), grid.getAdapter().getCount());
        touch(grid.getChildAt(2), 10, 10, 10);
        FullScreenActivity full = (FullScreenActivity) start(shadowOf(main).getNextStartedActivity());
        assertEquals(216, shownWidth(full));
        View pager = full.findViewById(R.id.view_pager);
        // A swipe from x 300 to 20 moves left by 280 px, past the touch slop, so the pager goes to
        // the next page: 2 becomes 3.
        touch(pager, 300, 20, 20);
        assertEquals(3, full.position);
        assertEquals(240, shownWidth(full));
        // Page 3 is the last of four, so the pager clamps and the position stays 3.
        touch(pager, 300, 20, 20);
        assertEquals(3, full.position);
        touch(pager, 20, 20, 300);
        assertEquals(2, full.position);
        assertEquals(216, shownWidth(full));
    }

    @Test
    public void launchWithoutPositionOpensTheFirst() throws Exception {
        // The intent carries an extra but no Position key, so the test expects page 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class)
                .putExtra("other", 1);
        FullScreenActivity full = (FullScreenActivity) start(intent);
        assertEquals(0, full.position);
        assertEquals(180, shownWidth(full));
    }
}
