package com.zalnezo.common.wheelview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnezo.common.R;
import com.zalnezo.common.wheelview.adapter.WheelAdapter;
import com.zalnezo.common.wheelview.listener.OnItemSelectedListener;

/**
 * A vertical picker wheel: the items of a {@link WheelAdapter} scroll past a centre band marked
 * by two divider lines; the item in the band is the current one. Dragging, flinging and tapping
 * an item above or below the band move the wheel, which always settles on an item and then tells
 * the {@link OnItemSelectedListener}. Text size, colours, divider and gravity come from the
 * pickerview attributes.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_COUNT = 5;
    private static final int SNAP_DURATION = 200;
    private static final int TAP_DURATION = 300;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    @Nullable
    private WheelAdapter<?> mAdapter;
    @Nullable
    private OnItemSelectedListener mOnItemSelectedListener;
    @Nullable
    private VelocityTracker mVelocityTracker;

    private int mTextColorCenter;
    private int mTextColorOut;
    private float mLineSpacingMultiplier;
    private int mGravity;
    private boolean mCyclic = true;
    private boolean mCenterLabel = true;
    @Nullable
    private String mLabel;
    private int mVisibleCount = DEFAULT_VISIBLE_COUNT;

    /**
     * Scroll position in items: 2.0 means item 2 is exactly in the centre band. Not clamped
     * until an adapter is known, so a current item may be set before its adapter.
     */
    private float mPosition = 0f;
    private float mItemHeight;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    /**
     * Set while the scroller moves the wheel for a fling or a snap.
     */
    private boolean mScrolling;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview, defStyleAttr, 0);
        try {
            mGravity = a.getInt(R.styleable.pickerview_wheelview_gravity, Gravity.CENTER);
            mTextColorOut = a.getColor(R.styleable.pickerview_wheelview_textColorOut, Color.parseColor("#A8A8A8"));
            mTextColorCenter = a.getColor(R.styleable.pickerview_wheelview_textColorCenter,
                    Color.parseColor("#2A2A2A"));
            mDividerPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor,
                    Color.parseColor("#D5D5D5")));
            mDividerPaint.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, dp(1f)));
            mTextPaint.setTextSize(a.getDimension(R.styleable.pickerview_wheelview_textSize, sp(18f)));
            mLineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f);
        } finally {
            a.recycle();
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        updateItemHeight();
    }

    /**
     * Whether the items repeat endlessly, the last followed by the first.
     */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        clampPosition();
        invalidate();
    }

    /**
     * Number of items in view at once; an even number is raised to the next odd one so there is
     * a centre item.
     */
    public void setItemsVisibleCount(int visibleCount) {
        int count = Math.max(1, visibleCount);
        if (count % 2 == 0) {
            count++;
        }
        if (count != mVisibleCount) {
            mVisibleCount = count;
            requestLayout();
            invalidate();
        }
    }

    /**
     * With true the label is drawn once, beside the centre item; with false every item carries
     * it.
     */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    /**
     * Item height as a multiple of the text height.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0f) {
            mLineSpacingMultiplier = multiplier;
            updateItemHeight();
            requestLayout();
            invalidate();
        }
    }

    /**
     * A unit such as "时" shown with the items; null for none.
     */
    public void setLabel(@Nullable String label) {
        mLabel = label;
        invalidate();
    }

    @Nullable
    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    /**
     * Sets the items. The current item is kept, moved into the new items' range if needed.
     */
    public void setAdapter(@Nullable WheelAdapter<?> adapter) {
        mScroller.forceFinished(true);
        mScrolling = false;
        mAdapter = adapter;
        clampPosition();
        invalidate();
    }

    /**
     * Index of the item in (or, while moving, nearest to) the centre band.
     */
    public int getCurrentItem() {
        return indexOf(Math.round(mPosition));
    }

    /**
     * Shows the item at index in the centre band, without telling the listener.
     */
    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mScrolling = false;
        mPosition = currentItem;
        clampPosition();
        invalidate();
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /**
     * The item index for a position: wrapped round when cyclic, else kept within the items.
     */
    private int indexOf(int position) {
        int count = itemCount();
        if (count == 0) {
            return Math.max(0, position);
        }
        if (mCyclic) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    private void clampPosition() {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (mCyclic) {
            // Keeps the position small; the wheel looks the same after whole turns.
            int whole = (int) Math.floor(mPosition / count);
            mPosition -= whole * count;
        } else {
            mPosition = Math.max(0f, Math.min(mPosition, count - 1));
        }
    }

    private void updateItemHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The text size stands in when a font reports no metrics.
        float textHeight = Math.max(metrics.descent - metrics.ascent, mTextPaint.getTextSize());
        mItemHeight = textHeight * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(mItemHeight * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float bandTop = centerY - mItemHeight / 2f;
        float bandBottom = centerY + mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), bandTop, getWidth() - getPaddingRight(), bandTop, mDividerPaint);
        canvas.drawLine(getPaddingLeft(), bandBottom, getWidth() - getPaddingRight(), bandBottom, mDividerPaint);

        int count = itemCount();
        if (count == 0 || mItemHeight <= 0f) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        float halfHeight = getHeight() / 2f;
        int base = (int) Math.floor(mPosition);
        int reach = mVisibleCount / 2 + 2;
        String centerText = null;
        for (int i = base - reach; i <= base + reach; i++) {
            if (!mCyclic && (i < 0 || i >= count)) {
                continue;
            }
            float offset = (i - mPosition) * mItemHeight;
            float y = centerY + offset;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            String text = String.valueOf(mAdapter.getItem(indexOf(i)));
            boolean inBand = Math.abs(offset) < mItemHeight / 2f;
            if (inBand) {
                centerText = text;
            }
            if (mLabel != null && !mCenterLabel) {
                text = text + mLabel;
            }
            mTextPaint.setColor(inBand ? mTextColorCenter : mTextColorOut);
            // Items fade towards the edges of the wheel.
            float fade = 1f - Math.min(1f, Math.abs(offset) / halfHeight) * 0.7f;
            mTextPaint.setAlpha(Math.round(Color.alpha(mTextPaint.getColor()) * fade));
            canvas.drawText(text, textX(text), y + baselineOffset, mTextPaint);
        }
        if (mLabel != null && mCenterLabel && centerText != null) {
            mTextPaint.setColor(mTextColorCenter);
            float labelX = textX(centerText) + mTextPaint.measureText(centerText) + dp(4f);
            canvas.drawText(mLabel, labelX, centerY + baselineOffset, mTextPaint);
        }
    }

    private float textX(String text) {
        float textWidth = mTextPaint.measureText(text);
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            return getPaddingLeft() + dp(8f);
        }
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return getWidth() - getPaddingRight() - dp(8f) - textWidth;
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0 || mItemHeight <= 0f) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mScrolling = false;
                mDragging = false;
                mDownY = mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mPosition -= (y - mLastY) / mItemHeight;
                    if (!mCyclic) {
                        mPosition = Math.max(0f, Math.min(mPosition, itemCount() - 1));
                    }
                    invalidate();
                }
                mLastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        fling(velocity);
                    } else {
                        snapTo(Math.round(mPosition), SNAP_DURATION);
                    }
                } else {
                    // A tap moves the tapped item into the centre band.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int target = Math.round(mPosition + (event.getY() - centerY) / mItemHeight);
                    if (!mCyclic) {
                        target = Math.max(0, Math.min(target, itemCount() - 1));
                    }
                    snapTo(target, TAP_DURATION);
                    performClick();
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(mPosition), SNAP_DURATION);
                endTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void endTouch() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    private void fling(float velocity) {
        int startY = Math.round(mPosition * mItemHeight);
        int minY;
        int maxY;
        if (mCyclic) {
            minY = Integer.MIN_VALUE / 2;
            maxY = Integer.MAX_VALUE / 2;
        } else {
            minY = 0;
            maxY = Math.round((itemCount() - 1) * mItemHeight);
        }
        // Dragging down (positive velocity) moves towards earlier items.
        mScroller.fling(0, startY, 0, Math.round(-velocity), 0, 0, minY, maxY);
        mScrolling = true;
        postInvalidateOnAnimation();
    }

    private void snapTo(int target, int duration) {
        int startY = Math.round(mPosition * mItemHeight);
        int endY = Math.round(target * mItemHeight);
        mScroller.startScroll(0, startY, 0, endY - startY, duration);
        mScrolling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mScrolling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mPosition = mScroller.getCurrY() / mItemHeight;
            invalidate();
            if (!mScroller.isFinished()) {
                return;
            }
        }
        // A fling may stop between items: move on to the nearest one first.
        int nearest = Math.round(mPosition);
        if (Math.abs(nearest * mItemHeight - mScroller.getCurrY()) >= 1f) {
            snapTo(nearest, SNAP_DURATION);
            return;
        }
        // Settled: land exactly on the item and report it.
        mScrolling = false;
        mPosition = Math.round(mPosition);
        clampPosition();
        invalidate();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mScroller.forceFinished(true);
        mScrolling = false;
        super.onDetachedFromWindow();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
