/*
 * Shows the images from v.b() in a swipeable full-screen pager that opens at the index passed in
 * the Position extra. It adds a banner ad sized to the screen width and a circle menu that acts on
 * the current image. onCreate does all setup in a fixed order: layout, fullscreen window flag,
 * banner, interstitial, pager, then the menu callback. The callback reads the activity's position
 * field, not its own parameter, so the value held in that field decides which image is shared or
 * set as the wallpaper.
 */
package com.Ralvazo.infinixs5.activities;

import a.b.k.l;
import a.b.k.v;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;
import b.d.b.a.a.i;

import circlemenu.animation.MenuItemSelectedListener;

import com.Ralvazo.infinixs5.R;
import com.Ralvazo.infinixs5.app.AppController;
import com.hitomi.cmlibrary.CircleMenu;

import wallpaper.adapters.ImagePagerAdapter;
import wallpaper.listeners.InterstitialAdListener;
import wallpaper.listeners.ViewPagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class FullScreenActivity extends l implements View.OnClickListener {

    /**
     * Index into v.b() of the image the menu acts on; it starts from the Position extra, which
     * defaults to 0.
     */
    public int position;
    public i interstitialAd;
    public FrameLayout adContainer;
    public f bannerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Invisible status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        adContainer = findViewById(R.id.llAdsBanner);
        bannerView = new f(this);
        bannerView.setAdUnitId(getString(R.string.banner_ad));
        adContainer.addView(bannerView);

        d adRequest = new d.a_2().a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Before the first layout pass, the container reports a width of 0, so the screen width in
        // pixels is used instead.
        float widthpixels = adContainer.getWidth();

        if (widthpixels == 0) {
            widthpixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Converts pixels to dp, truncating the result: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthpixels / density);

        // Determine the adSize
        e adSize = e.a(this, adWidth);

        bannerView.setAdSize(adSize);

        // Load the adRequest on the adView
        bannerView.a(adRequest);

        final Context applicationContext = AppController.getInstance().getApplicationContext();

        interstitialAd = new i(applicationContext);
        interstitialAd.a(applicationContext.getString(R.string.Interstitial_ad));
        interstitialAd.a_5.a(new d.a_2().a().a);
        interstitialAd.a(new InterstitialAdListener(this));

        // Reads the grid index that MainActivity stores under Position; if the key is missing, the
        // index is 0.
        position = getIntent().getExtras().getInt("Position", 0);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImagePagerAdapter(FullScreenActivity.this, v.b()));

        viewPager.setCurrentItem(position);
        viewPager.a(new ViewPagerListener(this));

        //Code Circle Menu
        CircleMenu circleMenu = findViewById(R.id.circle_menu);
        circleMenu.a(Color.parseColor("#CDCDCD"), R.drawable.menu,
                R.drawable.menu)
                .a(Color.parseColor("#ff33b5e5"),
                        R.drawable.shareapp)
                .a(Color.parseColor("#ff669900"),
                        R.drawable.rateus)
                .a(Color.parseColor("#ffffbb33"),
                        R.drawable.set_as_wall)
                .a(new MenuItemSelectedListener() {
                    // Here position is the index of the tapped menu entry, and it shadows the
                    // field. That is why the image index is read through
                    // FullScreenActivity.this.position.
                    public void onItemSelected(int position) {

                        switch (position) {
                            case 0:

                                int currentimage = v.b().get(FullScreenActivity.this.position);

                                Context context = AppController.getInstance().getApplicationContext();
                                // Decodes the drawable at the current index into a bitmap, then
                                // writes it as a quality-100 JPEG into the app's private files
                                // directory.
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), currentimage);


                                File filesDir = context.getFilesDir();

                                // Naming the file with a millisecond timestamp gives each share
                                // its own file, so a later share does not overwrite an earlier
                                // one.
                                String currentTimeInMills = String.valueOf(Calendar.getInstance().getTimeInMillis());
                                System.out.println("CurrentTimeInMills: " + currentTimeInMills);
                                String fname = currentTimeInMills + ".jpg";

                                File file = new File(filesDir, fname);
                                try {
                                    OutputStream output = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                                    output.flush();
                                    output.close();
                                } catch (Exception e) {
                                    // A failed write is only logged; the share intent below is
                                    // still built for this file.
                                    Log.e(context.getClass().getSimpleName(), "Error writing bitmap", e);
                                }


                                // use the FileProvider to get a content URI
                                Uri uri = FileProvider.a(context, "com.samplestudio.infinixs5").a(file);

                                Intent share = new Intent();
                                share.setType("image/*");

                                share.setAction(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                // The read grant lets the receiving app open the content URI even
                                // though the file lives in a private directory.
                                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                Intent chooserIntent = Intent.createChooser(share, "Share via...");
                                chooserIntent = new Intent(chooserIntent);
                                // An activity started from the application context, rather than
                                // from an activity, requires FLAG_ACTIVITY_NEW_TASK.
                                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                context.startActivity(chooserIntent);
                                break;
                            case 1:
                                v.d();
                                break;
                            case 2:
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    int wallpaperImage = v.b().get(FullScreenActivity.this.position);

                                    // Sets the system wallpaper directly from the drawable
                                    // resource. If this call throws an IOException, the stack
                                    // trace is printed and the interstitial branch and the toast
                                    // are both skipped.
                                    wallpaperManager.setResource(wallpaperImage);


                                    // When interstitialAd.a_5.b() returns true, a_5.c() runs
                                    // instead of the toast. The success toast appears only when
                                    // b() returns false.
                                    if (interstitialAd.a_5.b()) {
                                        interstitialAd.a_5.c();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Wallpaper Applied Successfully", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                break;


                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }
}
