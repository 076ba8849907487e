/*
 * When the animation ends, sets the menu's v to 16, the same value MenuOpenEndListener writes.
 */
package circlemenu.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuRotateEndListener extends AnimatorListenerAdapter {
    public final CircleMenu menu;

    public MenuRotateEndListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.menu.v = 16;
    }
}
