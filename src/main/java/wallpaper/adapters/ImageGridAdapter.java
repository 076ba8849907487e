/*
 * Feeds the home GridView one ImageView per drawable id in the list it is given, in list order.
 * Each item is its drawable id, and each item id is its position.
 */
package wallpaper.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * The home grid's cells: one image per wallpaper.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> images;

    public ImageGridAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid passes one, so the cast assumes the grid holds only
        // this adapter's ImageViews.
        ImageView image = convertView != null ? (ImageView) convertView : new ImageView(context);
        // Cells fill the column width and are 200 dp tall in pixels, e.g. 600 px at density 3.
        image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * context.getResources().getDisplayMetrics().density)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(images.get(position));
        return image;
    }
}
