/*
 * Draws a rotating gradient border. Attaching to the window starts an endless 2-second animator
 * that turns the angle from 0 to 360 and redraws on each frame; each repeat switches color sets
 * when a second set exists. onDraw rotates a sweep gradient of the current set by that angle and
 * strokes it along the edge. Detaching cancels the animator.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A running-light border drawn around an ad: a gradient of the given colors circles the edge. With two color sets
 * (setMultiColors) each turn switches to the other set. The style is the ad layout's marquee variant.
 */
public class AdMarqueeView extends View {
    private static final long TURN_MS = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private int style;
    private int[] colors = {Color.YELLOW, Color.YELLOW};
    private int[] secondColors;
    private boolean useSecond;
    private float angle;
    private ValueAnimator animator;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // With the second set cleared, onDraw uses this set even while useSecond is still true,
        // and the next repeat resets useSecond to false.
        this.secondColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator a) {
                useSecond = secondColors != null && !useSecond;
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] current = useSecond && secondColors != null ? secondColors : colors;
        if (current == null || current.length == 0) {
            return;
        }
        // The first color is repeated at the end so the gradient wraps around without a hard seam
        // at its start angle; for example, {red, blue} becomes {red, blue, red}.
        int[] ring = new int[current.length + 1];
        System.arraycopy(current, 0, ring, 0, current.length);
        ring[current.length] = current[0];
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        SweepGradient shader = new SweepGradient(cx, cy, ring, null);
        matrix.setRotate(angle, cx, cy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The stroke is centred on its path, so the rectangle is inset by half its width. A 4 dp
        // stroke at density 2 is 8 px wide, so the edges sit 4 px in and the whole stroke stays
        // inside the view.
        float inset = paint.getStrokeWidth() / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRect(rect, paint);
    }
}
