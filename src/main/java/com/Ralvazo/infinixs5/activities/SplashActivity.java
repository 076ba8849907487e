package com.Ralvazo.infinixs5.activities;

import a.b.k.l;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.Ralvazo.infinixs5.R;

import wallpaper.navigation.ActivityNavigator;

public class SplashActivity extends l {

    private final Handler handler = new Handler();

    /**
     * Back presses during the splash go through the navigator, the same as on the home screen.
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.getInstance().handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // let the window extend beyond the screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // After one second, opens MainActivity and finishes this activity so it is not left in the
        // back stack. A splash that is destroyed first drops this in onDestroy.
        handler.postDelayed(() -> {
            ActivityNavigator.getInstance().from(SplashActivity.this).to(MainActivity.class).start();
            finish();
        }, 1000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
