package wallpaper.listeners;

import androidx.viewpager.widget.ViewPager;

import com.Ralvazo.infinixs5.activities.FullScreenActivity;

/**
 * Keeps FullScreenActivity.position on the page shown, so the menu acts on that wallpaper.
 */
public class ViewPagerListener implements ViewPager.OnPageChangeListener {

    private final FullScreenActivity activity;

    public ViewPagerListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
    }
}
