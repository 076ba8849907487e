/*
 * Small working stand-in for the CircleMenu widget (not served here): a centre button opens and
 * closes a ring of items, and a tapped item goes to the MenuItemSelectedListener. Its animations
 * run through the listeners of circlemenu.animation, which read and write these fields: b the
 * items' radius and c their distance from the centre, f and t the current ones, g and h the
 * animation fractions, v the state (2 closed, 16 open, 8 closed after a choice).
 */
package com.hitomi.cmlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import circlemenu.animation.MenuCloseEndListener;
import circlemenu.animation.MenuExpandUpdateListener;
import circlemenu.animation.MenuFadeEndListener;
import circlemenu.animation.MenuFadeInUpdateListener;
import circlemenu.animation.MenuFractionUpdateListener;
import circlemenu.animation.MenuItemSelectedListener;
import circlemenu.animation.MenuOpenEndListener;
import circlemenu.animation.MenuRotateEndListener;
import circlemenu.animation.MenuShrinkUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class CircleMenu extends View {

    /** States while an animation runs; taps wait for 2, 8 or 16. */
    private static final int MOVING = 4, ROTATING = 32, FADING = 64;

    public float b, f, g, h;
    public int c, t, v = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<int[]> items = new ArrayList<>();
    private int centreColor, openIcon, closeIcon, chosen = -1;
    private MenuItemSelectedListener listener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the centre button. */
    public CircleMenu a(int color, int openIcon, int closeIcon) {
        centreColor = color;
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
        return this;
    }

    /** Adds an item. */
    public CircleMenu a(int color, int icon) {
        items.add(new int[] {color, icon});
        return this;
    }

    public CircleMenu a(MenuItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        b = Math.min(width, height) / 10f;
        c = (int) (Math.min(width, height) / 2f - b);
    }

    private double angle(int item) {
        return Math.toRadians(360.0 * item / items.size() - 90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f;
        for (int i = 0; v != 2 && v != 8 && i < items.size(); i++) {
            boolean picked = i == chosen;
            double angle = angle(i) + (picked && v == ROTATING ? 2 * Math.PI * g : 0);
            float distance = picked ? c : t;
            draw(canvas, x + distance * (float) Math.cos(angle), y + distance * (float) Math.sin(angle),
                    f, items.get(i), picked && v == FADING ? (int) (255 * (1 - g)) : 255);
        }
        draw(canvas, x, y, b, new int[] {centreColor, v == 16 ? closeIcon : openIcon}, 255);
    }

    private void draw(Canvas canvas, float x, float y, float radius, int[] item, int alpha) {
        paint.setColor(item[0]);
        paint.setAlpha(alpha);
        canvas.drawCircle(x, y, radius, paint);
        Drawable icon = getContext().getDrawable(item[1]);
        int r = (int) (radius / 2);
        icon.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        icon.setAlpha(alpha);
        icon.draw(canvas);
    }

    /** -1 for the centre, an item's index when open, or -2 for neither. */
    private int hit(float x, float y) {
        x -= getWidth() / 2f;
        y -= getHeight() / 2f;
        if (Math.hypot(x, y) <= b) {
            return -1;
        }
        for (int i = 0; v == 16 && i < items.size(); i++) {
            if (Math.hypot(x - c * Math.cos(angle(i)), y - c * Math.sin(angle(i))) <= b) {
                return i;
            }
        }
        return -2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int hit = hit(event.getX(), event.getY());
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (hit == -1 && (v == 2 || v == 8)) {
                f = b;
                animate(MOVING, new MenuExpandUpdateListener(this), new MenuOpenEndListener(this), null);
            } else if (hit == -1 && v == 16) {
                animate(MOVING, new MenuShrinkUpdateListener(this), new MenuCloseEndListener(this), null);
            } else if (hit >= 0 && v == 16) {
                chosen = hit;
                animate(ROTATING, new MenuFractionUpdateListener(this), new MenuRotateEndListener(this), () ->
                        animate(FADING, new MenuFadeInUpdateListener(this), new MenuFadeEndListener(this), () -> {
                            chosen = -1;
                            if (listener != null) {
                                listener.onItemSelected(hit);
                            }
                        }));
            }
        }
        return hit != -2;
    }

    private void animate(int state, ValueAnimator.AnimatorUpdateListener update,
                         Animator.AnimatorListener end, Runnable then) {
        v = state;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        animator.addUpdateListener(update);
        animator.addUpdateListener(animation -> invalidate());
        animator.addListener(end);
        if (then != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    then.run();
                    invalidate();
                }
            });
        }
        animator.start();
    }
}
