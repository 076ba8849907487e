/*
 * On every frame, copies the animated fraction into menu.h, sets menu.t to h times menu.c
 * truncated to an int, then invalidates the menu so it redraws. With c at 200, a fraction of 0.5
 * gives t 100.
 */
package circlemenu.animation;

import android.animation.ValueAnimator;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleMenu menu;

    public MenuExpandUpdateListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.menu.h = animation.getAnimatedFraction();
        this.menu.t = (int) (this.menu.h * this.menu.c);
        this.menu.invalidate();
    }
}
