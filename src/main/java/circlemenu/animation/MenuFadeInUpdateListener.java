/*
 * On every frame, stores the fraction in menu.g, sets alpha to 2g capped at 1, and sets menu.t to
 * (1 − alpha) times c, then redraws. With c at 200, g 0.25 gives t 100, and from g 0.5 onward t
 * stays at 0.
 */
package circlemenu.animation;

import android.animation.ValueAnimator;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuFadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleMenu menu;

    public MenuFadeInUpdateListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.menu.g = animation.getAnimatedFraction();
        float alpha = this.menu.g *2 >= 1 ? 1 : this.menu.g * 2;

        this.menu.t = (int) ((1 - alpha) * this.menu.c);
        this.menu.invalidate();
    }
}
