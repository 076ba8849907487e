/*
 * Covers the home screen's rate prompt, banner and options menu. Each launch() starts MainActivity
 * afresh against the same preferences, so launch counts and rate flags carry from one launch to
 * the next within a test. The dialog history is cleared first, so only the dialog that launch
 * showed is returned. The rate tests press dialog buttons and check what the next launch does.
 */
package com.Ralvazo.infinixs5;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import app.rate.res.RateDialogManager;

import com.Ralvazo.infinixs5.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.Ralvazo.infinixs5";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // The rate singleton outlives a test, so it is cleared before each one, as a new process
        // would start.
        RateDialogManager.instance = null;
    }

    /** Starts the home screen; the rate dialog that this start shows, or null. */
    private static AlertDialog launch() {
        ShadowAlertDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the next check.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchAndRateNeverAsksAgain() {
        // The first two launches show nothing; the third is the first to show the dialog.
        assertNull(launch());
        assertNull(launch());
        AlertDialog dialog = launch();
        assertEquals("Rate this app", shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.rate_dialog_message), shadowOf(dialog).getMessage());
        assertEquals("Rate it now", dialog.getButton(BUTTON_POSITIVE).getText());
        assertEquals("Remind me later", dialog.getButton(BUTTON_NEUTRAL).getText());
        assertEquals("No, thanks", dialog.getButton(BUTTON_NEGATIVE).getText());
        assertEquals(0xff0277bd, dialog.getButton(BUTTON_POSITIVE).getCurrentTextColor());
        press(dialog, BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
        // Rating turns the show flag off, so a fourth launch asks no more.
        assertNull(launch());
    }

    @Test
    public void remindLaterWaitsADayAndNoStopsAsking() {
        launch();
        launch();
        press(launch(), BUTTON_NEUTRAL);
        // Right after postponing, the stored time is too recent, so nothing shows.
        assertNull(launch());
        // Backdating the stored time by 25 hours makes more than one day pass: 90,000,000 ms
        // against a day of 86,400,000, so the next launch asks again.
        app.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", new Date().getTime() - 25 * 60 * 60 * 1000L).commit();
        press(launch(), BUTTON_NEGATIVE);
        // Declining turns the flag off for good.
        assertNull(launch());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerIsSizedFromTheDisplayAndFollowsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertSame(main.bannerView, ((android.view.ViewGroup) main.findViewById(R.id.llAdsBanner)).getChildAt(0));
        assertEquals(360, main.bannerView.adSize.width);
        assertEquals(app.getString(R.string.banner_ad), main.bannerView.adUnitId);
        // The banner follows the activity: pause, resume and destroy set its state to paused,
        // resumed and destroyed.
        controller.pause();
        assertEquals("paused", main.bannerView.state);
        controller.resume();
        assertEquals("resumed", main.bannerView.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", main.bannerView.state);
    }

    @Test
    public void optionsMenuSharesRatesShowsMoreAppsAndAbout() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A PopupMenu supplies a real Menu for onCreateOptionsMenu to inflate into.
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        main.onOptionsItemSelected(menu.findItem(R.id.menuShareApp));
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        main.onOptionsItemSelected(menu.findItem(R.id.menuRateUs));
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
        main.onOptionsItemSelected(menu.findItem(R.id.menuMoreApps));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                shadowOf(app).getNextStartedActivity().getDataString());
        // With activity checking on, a start that nothing resolves throws, so the market link
        // fails and the screen shows a toast instead.
        shadowOf(app).checkActivities(true);
        main.onOptionsItemSelected(menu.findItem(R.id.menuMoreApps));
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
        main.onOptionsItemSelected(menu.findItem(R.id.menuFacebook));
        // The item with the Facebook id is titled About and opens AboutActivity.
        assertEquals("About", menu.findItem(R.id.menuFacebook).getTitle());
        assertEquals(AboutActivity.class, AppTest.start(shadowOf(main).getNextStartedActivity()).getClass());
    }
}
