/*
 * Draws a 270-degree arc and rotates it by redrawing at a growing angle, one full turn per second.
 * A ValueAnimator writes mRotation and invalidates; onDraw reads it. Attach, detach and visibility
 * changes all funnel into updateAnimation, which starts or cancels the one animator, so at most
 * one runs at a time.
 */
package com.renrevia.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.renrevia.app.R;

/**
 * Loading indicator: an arc that turns round while the view is shown. Layout attributes:
 * aiv_color, aiv_strokeWidth, aiv_startAngle (degrees) and aiv_auto_start (spin once attached,
 * default true). The spinning stops while the view is hidden or detached.
 */
public class IndicatorView extends View {

    /**
     * Length of the drawn arc in degrees; the other 90 degrees form the gap that shows the
     * turning.
     */
    private static final float SWEEP_ANGLE = 270f;
    /**
     * Milliseconds per full 360-degree turn.
     */
    private static final long TURN_DURATION = 1000L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final boolean mAutoStart;
    private final float mStartAngle;
    /**
     * Current turn in degrees, 0 to 360, added to mStartAngle when drawing.
     */
    private float mRotation;
    /**
     * Non-null exactly while spinning; startAnimation checks it to avoid creating a second
     * animator.
     */
    private ValueAnimator mAnimator;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        mAutoStart = a.getBoolean(R.styleable.IndicatorView_aiv_auto_start, true);
        int color = a.getColor(R.styleable.IndicatorView_aiv_color, 0xFF333333);
        // The default of -90 puts the arc's start at the top, since drawArc measures angles
        // clockwise from the 3 o'clock position.
        mStartAngle = a.getFloat(R.styleable.IndicatorView_aiv_startAngle, -90f);
        // Default stroke is 3dp converted to pixels with the screen density; e.g. 9 px at density
        // 3.
        float strokeWidth = a.getDimension(R.styleable.IndicatorView_aiv_strokeWidth, 3 * density);
        a.recycle();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view may already be visible when it is attached, so the animator is started here as
        // well as on visibility changes.
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels and drops the animator so it no longer invalidates the view once it has left the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor; isShown checks the whole chain, so hiding a
        // parent also stops the spin.
        updateAnimation();
    }

    private void updateAnimation() {
        // All three must hold: auto start on, attached to a window, and this view and every
        // ancestor visible.
        if (mAutoStart && isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        // Repeated calls, e.g. from several visibility changes, keep the running animator instead
        // of stacking a second one that would restart from 0.
        if (mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(TURN_DURATION);
        // Linear timing keeps the speed constant; the default interpolator would slow each turn at
        // its start and end.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame only stores the angle and requests a redraw; onDraw applies the rotation.
        mAnimator.addUpdateListener(animation -> {
            mRotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Nulling lets the next startAnimation build a fresh animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Half of the stroke lies outside the path, so the oval is inset by half the stroke width
        // to keep the whole stroke inside the view.
        float inset = mPaint.getStrokeWidth() / 2;
        // Side of the largest square fitting within the padding; e.g. a 100 x 60 px view with 10
        // px padding on each side gives min(80, 40) = 40.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when no room is left once the stroke is inset, including zero or
        // negative sizes from large padding.
        if (size <= 2 * inset) {
            return;
        }
        // Centres the square in the padded area; continuing the example, left = 10 + (80 - 40) / 2
        // = 30 and top = 10 + (40 - 40) / 2 = 10.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mOval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // The arc begins at the start angle plus the current turn and sweeps clockwise; false
        // leaves out the lines to the centre.
        canvas.drawArc(mOval, mStartAngle + mRotation, SWEEP_ANGLE, false, mPaint);
    }
}
