package a.b.k;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.Ralvazo.infinixs5.R;
import com.Ralvazo.infinixs5.app.AppController;

import java.util.Arrays;
import java.util.List;

/**
 * The app's wallpapers and its store page.
 */
public class v {

    private static final List<Integer> WALLPAPERS = Arrays.asList(R.drawable.wallpaper_1,
            R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4);

    /** The wallpapers' drawable resource ids, in the order shown. */
    public static List<Integer> b() {
        return WALLPAPERS;
    }

    /** Opens this app's store page from the application context. */
    public static void d() {
        Context applicationContext = AppController.getInstance().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
    }
}
