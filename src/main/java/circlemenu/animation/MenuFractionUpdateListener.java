/*
 * On every frame, copies the animated fraction into menu.g and does nothing else. It changes no
 * other field and never calls invalidate, so this listener triggers no redraw.
 */
package circlemenu.animation;

import android.animation.ValueAnimator;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuFractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleMenu menu;

    public MenuFractionUpdateListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.menu.g = animation.getAnimatedFraction();
    }
}
