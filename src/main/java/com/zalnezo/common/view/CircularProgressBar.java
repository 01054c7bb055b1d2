/*
 * Draws a progress ring: a full background circle, then a foreground arc whose sweep is the share
 * of progress in progressMax. The constructor reads the attributes into two stroke paints and the
 * colour fields. onSizeChanged fits the square arc bounds to the view and builds any gradient
 * shaders against them, and onDraw paints from that state. setProgress, setProgressMax and each
 * animation frame all pass through clamp, so progress stays within 0..progressMax, and the
 * listener hears every change made after construction.
 */
package com.zalnezo.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnezo.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ring showing progress out of progressMax as an arc drawn clockwise from the top (shifted by
 * cpb_start_angle degrees) over a full background ring. Colours, widths, the starting value and
 * round arc ends come from the CircularProgressBar attributes.
 */
public class CircularProgressBar extends View {

    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#0165B8");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#EEEEEE");

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    /**
     * Stays within 0..mProgressMax, because the constructor and setProgress both clamp it.
     */
    private float mProgress = 0f;
    /**
     * Kept positive: the constructor falls back to 100 and setProgressMax ignores values of 0 or
     * below, so the division in onDraw never has a zero divisor.
     */
    private float mProgressMax = 100f;
    private float mStartAngle = 0f;

    private int mProgressColor;
    /**
     * With mProgressColorEnd, the two ends of an optional horizontal gradient. TRANSPARENT, the
     * default, is read as unset.
     */
    private int mProgressColorStart;
    private int mProgressColorEnd;
    private int mBackgroundColor;
    /**
     * The same start and end pair, for the background ring.
     */
    private int mBackgroundColorStart;
    private int mBackgroundColorEnd;

    /**
     * The latest animation, kept so that a new animation or detaching can cancel it.
     */
    @Nullable
    private ValueAnimator mAnimator;
    @Nullable
    private Function1<? super Float, Unit> mOnProgressChangeListener;

    public CircularProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStyle(Paint.Style.STROKE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, 0);
        try {
            // The maximum is read before the progress because clamp uses it. An attribute of 0 or
            // below falls back to 100, so cpb_progress_max=0 with cpb_progress=40 gives 40 of 100.
            mProgressMax = a.getFloat(R.styleable.CircularProgressBar_cpb_progress_max, 100f);
            if (mProgressMax <= 0f) {
                mProgressMax = 100f;
            }
            mProgress = clamp(a.getFloat(R.styleable.CircularProgressBar_cpb_progress, 0f));
            mStartAngle = a.getFloat(R.styleable.CircularProgressBar_cpb_start_angle, 0f);

            // Both strokes default to 6dp. onSizeChanged insets the ring by the wider of the two.
            mForegroundPaint.setStrokeWidth(a.getDimension(
                    R.styleable.CircularProgressBar_cpb_progressbar_width, dp(6)));
            mBackgroundPaint.setStrokeWidth(a.getDimension(
                    R.styleable.CircularProgressBar_cpb_background_progressbar_width, dp(6)));

            mProgressColor = a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color,
                    DEFAULT_PROGRESS_COLOR);
            mProgressColorStart = a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color_start,
                    Color.TRANSPARENT);
            mProgressColorEnd = a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color_end,
                    Color.TRANSPARENT);
            mBackgroundColor = a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color,
                    DEFAULT_BACKGROUND_COLOR);
            mBackgroundColorStart = a.getColor(
                    R.styleable.CircularProgressBar_cpb_background_progressbar_color_start, Color.TRANSPARENT);
            mBackgroundColorEnd = a.getColor(
                    R.styleable.CircularProgressBar_cpb_background_progressbar_color_end, Color.TRANSPARENT);

            // Caps go only on the foreground arc, because the background is a closed circle with
            // no ends.
            boolean roundBorder = a.getBoolean(R.styleable.CircularProgressBar_cpb_round_border, false);
            mForegroundPaint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        } finally {
            a.recycle();
        }
        // These are set after the attributes are read. A shader set later in onSizeChanged takes
        // precedence over these colours.
        mForegroundPaint.setColor(mProgressColor);
        mBackgroundPaint.setColor(mBackgroundColor);
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Sets the progress, kept within 0..progressMax, and reports it to the change listener.
     */
    public void setProgress(float progress) {
        float value = clamp(progress);
        mProgress = value;
        invalidate();
        // Fires on every call, even when the clamped value is unchanged, for example
        // setProgress(120) at max 100 while already at 100.
        if (mOnProgressChangeListener != null) {
            mOnProgressChangeListener.invoke(value);
        }
    }

    public float getProgressMax() {
        return mProgressMax;
    }

    /**
     * The value of a full ring; must be positive. The progress is re-clamped to it.
     */
    public void setProgressMax(float progressMax) {
        if (progressMax <= 0f) {
            return;
        }
        mProgressMax = progressMax;
        // Re-applies the current value against the new maximum. For example, 80 of 100 becomes 50
        // under a new max of 50, and the listener is told. A raised max keeps 80, which now draws
        // a shorter arc.
        setProgress(mProgress);
    }

    /**
     * Moves the progress from its current value to progress, evenly over durationMs, reporting
     * each step to the change listener. Cancels an animation still running.
     */
    public void setProgressWithAnimation(float progress, long durationMs) {
        if (mAnimator != null) {
            // A cancelled animation leaves the progress at its last step, and the next animation
            // starts from there.
            mAnimator.cancel();
        }
        // Starts from the current value, so one animation that interrupts another continues
        // without a jump.
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, clamp(progress));
        // ValueAnimator rejects negative durations, so they are raised to 0. A duration of 0 ends
        // on the target at once.
        animator.setDuration(Math.max(0L, durationMs));
        animator.setInterpolator(new LinearInterpolator());
        // Each frame goes through setProgress, so it is clamped again and reported. If the max is
        // lowered mid-animation, the remaining steps are capped by it.
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        mAnimator = animator;
        animator.start();
    }

    /**
     * Called with the new progress each time it changes, including every animation step.
     */
    public void setOnProgressChangeListener(@Nullable Function1<? super Float, Unit> listener) {
        mOnProgressChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke straddles its path, so half its width lies outside mRect. Insetting the square
        // by one full stroke width leaves half a stroke of room on each side.
        float stroke = Math.max(mForegroundPaint.getStrokeWidth(), mBackgroundPaint.getStrokeWidth());
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        // A square centred in the content area, inset so the strokes are not cut off.
        float size = Math.min(right - left, bottom - top) - stroke;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        // For example, a 200x120 view with no padding and 18px strokes gives size = 120 - 18 = 102
        // and centre (100, 60), so the rect runs from 49,9 to 151,111.
        mRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        // Shaders are built here, after mRect is set, because each gradient is fixed to the ring's
        // left and right edges and must be rebuilt when those edges move.
        mForegroundPaint.setShader(gradient(mProgressColorStart, mProgressColorEnd));
        mBackgroundPaint.setShader(gradient(mBackgroundColorStart, mBackgroundColorEnd));
    }

    /**
     * A left-to-right gradient when both of its colours are set, else none (the plain colour).
     */
    @Nullable
    private Shader gradient(int start, int end) {
        // If either colour is left at its TRANSPARENT default, the gradient is off.
        if (start == Color.TRANSPARENT || end == Color.TRANSPARENT) {
            return null;
        }
        return new LinearGradient(mRect.left, 0f, mRect.right, 0f, start, end, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(mRect, mBackgroundPaint);
        // For example, 25 of 100 gives 90 degrees. With cpb_start_angle 0, the arc runs from 12 to
        // 3 o'clock.
        float sweep = 360f * mProgress / mProgressMax;
        // Angle 0 of the canvas is 3 o'clock; -90 puts the start at 12 o'clock.
        canvas.drawArc(mRect, -90f + mStartAngle, sweep, false, mForegroundPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates that would otherwise keep calling setProgress and the listener on a
        // view that is no longer shown.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    private float clamp(float value) {
        // For example, with max 100, 150 becomes 100 and -5 becomes 0.
        return Math.max(0f, Math.min(value, mProgressMax));
    }

    private float dp(float value) {
        // Converts density-independent pixels to pixels for the stroke width defaults.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
