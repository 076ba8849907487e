package circlemenu.animation;

/**
 * Callback that receives the int index of a chosen menu entry; FullScreenActivity implements it
 * inline.
 */
public interface MenuItemSelectedListener {
    void onItemSelected(int position);
}
