/*
 * Gives the pager one full-size, centre-cropped ImageView per drawable id. instantiateItem adds
 * the page to the container and returns it, and destroyItem removes that same returned view.
 */
package wallpaper.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The full-screen pager's pages: one image per wallpaper.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Integer> images;

    public ImagePagerAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made on every call; nothing is recycled, so each page change creates one.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(images.get(position));
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
