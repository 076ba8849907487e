/*
 * On every frame, stores the fraction in menu.g and scales both menu.f (starting from b) and
 * menu.t (starting from c, truncated) by 1 − g, then redraws. Both values reach 0 when the
 * animation ends. With b at 40, g 0.75 gives f 10.
 */
package circlemenu.animation;

import android.animation.ValueAnimator;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleMenu menu;

    public MenuShrinkUpdateListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.menu.g = animation.getAnimatedFraction();
        this.menu.f = (1 - this.menu.g) * this.menu.b;
        this.menu.t = (int) ((1 - this.menu.g) * this.menu.c);

        this.menu.invalidate();
    }
}
