/*
 * Keeps one process-wide object with the application context and the prompt's thresholds, and
 * builds the three-button rate dialog. Each button writes to the private preferences file that the
 * launch counter also reads: rating or declining turns the show flag off, and postponing stores
 * the current time, which hasDaysPassed later measures against.
 */
package app.rate.res;

import a.b.k.v;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Holds the rate prompt's rules, which MainActivity applies, and shows its dialog.
 */
public class RateDialogManager {

    /**
     * Public so tests can reset it to null, as a new process would.
     */
    public static RateDialogManager instance;

    public final Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public boolean showAlways;

    private RateDialogManager(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context wins; later calls ignore their argument.
     */
    public static synchronized RateDialogManager getInstance(Context context) {
        if (instance == null) {
            instance = new RateDialogManager(context);
        }
        return instance;
    }

    /** Whether the given number of days has passed since the stored time. */
    public static boolean hasDaysPassed(long time, int days) {
        // Example: days 1 and a time 25 hours ago give 90,000,000 ms against 86,400,000, so true.
        return new Date().getTime() - time >= days * DateUtils.DAY_IN_MILLIS;
    }

    private SharedPreferences.Editor edit() {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
    }

    /** Rate opens the store page and never asks again; later asks again after the interval. */
    public void showRateDialog(Activity activity) {
        new AlertDialog.Builder(activity, StyleIds.CustomLollipopDialogStyle)
                .setTitle(RateDialogIds.rate_dialog_title)
                .setMessage(RateDialogIds.rate_dialog_message)
                .setPositiveButton(RateDialogIds.rate_dialog_ok, (dialog, which) -> {
                    v.d();
                    edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                })
                .setNeutralButton(RateDialogIds.rate_dialog_cancel, (dialog, which) ->
                        edit().putLong("android_rate_remind_interval", new Date().getTime()).apply())
                .setNegativeButton(RateDialogIds.rate_dialog_no, (dialog, which) ->
                        edit().putBoolean("android_rate_is_agree_show_dialog", false).apply())
                .show();
    }
}
