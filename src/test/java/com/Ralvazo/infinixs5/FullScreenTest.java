/*
 * Checks the full-screen circle menu by tapping its centre and then a ring item at a computed
 * angle, covering share, rate and set-as-wallpaper. open() starts the screen on a given Position
 * extra. Each test reads the outcome from the started intents, the toasts, the wallpaper manager
 * or the interstitial's counters.
 */
package com.Ralvazo.infinixs5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.k.v;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.Ralvazo.infinixs5.activities.FullScreenActivity;
import com.hitomi.cmlibrary.CircleMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private FullScreenActivity open(int position) throws Exception {
        return (FullScreenActivity) AppTest.start(new Intent(app, FullScreenActivity.class).putExtra("Position", position));
    }

    /** Taps the menu's centre, then, when item is one, that item on the ring. */
    private static CircleMenu tap(Activity activity, int item) {
        CircleMenu menu = activity.findViewById(R.id.circle_menu);
        float x = menu.getWidth() / 2f, y = menu.getHeight() / 2f;
        AppTest.touch(menu, x, y, x);
        if (item >= 0) {
            // Items sit 120 degrees apart starting straight up. Item 0 gives -90 degrees, cos 0
            // and sin -1, so the tap lands menu.c above the centre; item 2 gives 150 degrees, left
            // of and below the centre.
            double angle = Math.toRadians(120 * item - 90);
            x += menu.c * (float) Math.cos(angle);
            AppTest.touch(menu, x, y + menu.c * (float) Math.sin(angle), x);
        }
        return menu;
    }

    @Test
    public void centreOpensAndClosesAndAnItemIsChosen() throws Exception {
        FullScreenActivity full = open(1);
        // Two centre taps in a row change v from 16 to 2, and no toast appears until a ring item
        // is tapped.
        assertEquals(16, tap(full, -1).v);
        assertEquals(2, tap(full, -1).v);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(8, tap(full, 2).v);
        assertEquals("Wallpaper Applied Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateItemOpensTheStorePage() throws Exception {
        tap(open(0), 1);
        assertEquals(MainScreenTest.STORE_PAGE, shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheShownWallpaperThroughTheProvider() throws Exception {
        tap(open(1), 0);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent must grant read permission so the receiving app can open the content
        // URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.samplestudio.infinixs5", uri.getAuthority());
        // Reading the URI back through the content resolver checks that the provider serves the
        // saved file, decoded here at 200 by 320 pixels.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            Bitmap sent = BitmapFactory.decodeStream(in);
            assertEquals(200, sent.getWidth());
            assertEquals(320, sent.getHeight());
        }
    }

    @Test
    public void setAsWallpaperThenToastOrInterstitial() throws Exception {
        FullScreenActivity full = open(2);
        tap(full, 2);
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(v.b().get(2)));
        assertEquals(1, ShadowToast.shownToastCount());
        // After the ad is marked loaded, a second set shows no new toast, and the test expects b()
        // false and two loads.
        full.interstitialAd.a_5.markLoaded();
        tap(full, 2);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(full.interstitialAd.a_5.b());
        assertEquals(2, full.interstitialAd.a_5.loads);
    }
}
