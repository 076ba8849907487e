/*
 * Main screen: shows the images from v.b() in a grid, a banner ad sized to the screen width, and
 * an options menu. On each creation it also decides whether to show the rate dialog. onCreate runs
 * in a fixed order: the w32 initialization call, rate-dialog bookkeeping in the
 * android_rate_pref_file preferences, banner setup, then the grid. A grid click opens
 * FullScreenActivity with the tapped index under Position. onResume, onPause and onDestroy each
 * pass a call on to the banner.
 */
package com.Ralvazo.infinixs5.activities;

import a.b.k.l;
import a.b.k.v;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import app.rate.res.RateDialogManager;

import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.q.c_2;
import b.d.b.a.d.q.d;
import b.d.b.a.h.a.w32;

import com.Ralvazo.infinixs5.AboutActivity;
import com.Ralvazo.infinixs5.R;
import com.Ralvazo.infinixs5.app.AppController;

import wallpaper.adapters.ImageGridAdapter;
import wallpaper.navigation.ActivityNavigator;

import java.util.Date;

public class MainActivity extends l {

    /**
     * Index of the last tapped grid cell; it is copied into the Position extra.
     */
    public int selectedPosition;
    public f bannerView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The initialization call gets an empty listener, so nothing in onCreate depends on its
        // result.
        c_2 initializationListener = initializationStatus -> {
        };
        w32.a().a(this, null, initializationListener);

        // Rate dialog: configure, record install date and launch count, then show if due
        RateDialogManager rateDialogManager = RateDialogManager.getInstance(this);
        // These settings mean the dialog can appear once d.a reports at least 3 and hasDaysPassed
        // accepts both the install date with 0 days and the remind value with 1 day.
        rateDialogManager.installDays = 0;
        rateDialogManager.launchTimes = 3;
        rateDialogManager.remindInterval = 1;
        // The install date is written only while the stored value is still the default 0L, so
        // later launches keep the first date.
        if (rateDialogManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateDialogManager.context
                    .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Each creation stores d.a's result plus one under android_rate_launch_times. apply()
        // updates the in-memory preferences immediately and writes to disk in the background.
        int launchTimes = d.a(rateDialogManager.context) + 1;
        SharedPreferences.Editor launchEditor = rateDialogManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // If showAlways is set, every other check is skipped. Otherwise all four must hold: the
        // agree flag is true (it is true when never set), d.a is at least launchTimes, and
        // hasDaysPassed holds for both the install date and the remind interval value. For
        // example, with the flag unset, d.a returning 3 and both day checks true, the dialog
        // shows; if d.a returns 2, it does not.
        if (rateDialogManager.showAlways
                || (rateDialogManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getBoolean("android_rate_is_agree_show_dialog", true)
                && d.a(rateDialogManager.context) >= rateDialogManager.launchTimes
                && RateDialogManager.hasDaysPassed(rateDialogManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_install_date", 0L), rateDialogManager.installDays)
                && RateDialogManager.hasDaysPassed(rateDialogManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_remind_interval", 0L), rateDialogManager.remindInterval))) {
            rateDialogManager.showRateDialog(this);
        }

        //Ads
        adContainer = findViewById(R.id.llAdsBanner);
        bannerView = new f(this);
        bannerView.setAdUnitId(getString(R.string.banner_ad));
        adContainer.addView(bannerView);

        b.d.b.a.a.d adRequest = new b.d.b.a.a.d.a_2().a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthpixels = adContainer.getWidth();

        // This early in onCreate, before layout, the width is normally 0, so the screen width is
        // used as the fallback.
        if (widthpixels == 0) {
            widthpixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Width in dp, truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthpixels / density);

        // Determine the adSize
        e adSize = e.a(this, adWidth);

        bannerView.setAdSize(adSize);

        // Load the adRequest on the adView
        bannerView.a(adRequest);

        GridView gvMain = findViewById(R.id.gvMain);
        gvMain.setAdapter(new ImageGridAdapter(MainActivity.this, v.b()));
        gvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedPosition = position;
                Bundle extras = new Bundle();
                extras.putInt("Position", selectedPosition);
                ActivityNavigator navigator = ActivityNavigator.getInstance();
                ActivityNavigator.Request request = navigator.from(MainActivity.this).to(FullScreenActivity.class);
                // The extras go onto navigator.intent, the navigator's own field, rather than onto
                // the Request that starts the activity.
                navigator.intent.putExtras(extras);
                request.start();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Context applicationContext;
        Intent intent;
        // Every branch returns true, including the default, so super.onOptionsItemSelected is
        // never reached.
        switch (item.getItemId()) {
            case R.id.menuShareApp:
                applicationContext = AppController.getInstance().getApplicationContext();
                String appPackageName = applicationContext.getPackageName(); // getPackageName() from Context or Activity object

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.setType("text/plain");
                // The same store link is sent as both the subject and the body text.
                String applicationLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, applicationLink);
                shareIntent.putExtra(Intent.EXTRA_TEXT, applicationLink);
                Intent chooserIntent = Intent.createChooser(shareIntent, "Share via...");
                chooserIntent = new Intent(chooserIntent);
                // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the
                // application context, not from this activity.
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                applicationContext.startActivity(chooserIntent);
                return true;

            case R.id.menuMoreApps:

                applicationContext = AppController.getInstance().getApplicationContext();

                String developerPageLink = "https://play.google.com/store/apps/developer?id=Sample+Studio";

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(developerPageLink));

                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // If no installed app can view the link, a long toast shows instead of the
                    // exception propagating.
                    Toast.makeText(applicationContext, "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                return true;

            case R.id.menuRateUs:
                v.d();
                return true;


            case R.id.menuFacebook:
                try {
                    intent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(intent);

                } catch (Exception e) {
                    intent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(intent);
                }

                return true;

            default:
                return true;
        }

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so back handling is left entirely to the navigator.
        ActivityNavigator.getInstance().handleBackPressed(this);
    }

    @Override
    public void onDestroy() {
        // bannerView is assigned in onCreate; the null check covers a destroy that happens before
        // that assignment.
        if (bannerView != null) {

            bannerView.a();

        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.c();
        }
    }

    @Override
    public void onPause() {
        if (bannerView != null) {
            // The banner call comes before the super call in onPause and onDestroy, and after it
            // in onResume.
            bannerView.b();
        }
        super.onPause();
    }
}
