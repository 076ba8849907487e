/*
 * When the animation ends, sets the menu's v to 8, a value no other listener in this package
 * writes. The close end listener writes 2, and the open and rotate end listeners write 16.
 */
package circlemenu.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.hitomi.cmlibrary.CircleMenu;

public class MenuFadeEndListener extends AnimatorListenerAdapter {
    public final CircleMenu menu;

    public MenuFadeEndListener(CircleMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.menu.v = 8;
    }
}
