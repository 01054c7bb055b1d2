package com.zalnezo.common.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.zalnezo.common.R
import kotlin.math.max

/**
 * A seek bar over the range minProgress..maxProgress with one thumb: the thumb's value is the
 * "left" value reported to [OnRangeChangedListener]. Touching or dragging anywhere on the bar
 * moves the thumb there. Reads rsb_min, rsb_max, the rsb_progress_* colours, height and radius
 * and the rsb_thumb_* drawable and size.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Lower end of the range.
     */
    var minProgress: Float = 0f
        private set

    /**
     * Upper end of the range.
     */
    var maxProgress: Float = 100f
        private set

    /**
     * The value last asked for; the thumb shows it kept within the range, so a value set before
     * its range still lands where it belongs once the range is set.
     */
    private var requestedValue = 0f
    private var shownValue = 0f

    private var progressColor = Color.parseColor("#0165B8")
    private var progressDefaultColor = Color.parseColor("#E5E5E5")
    private var progressHeight = dp(4f)
    private var progressRadius = -1f
    private var thumbDrawable: Drawable? = null
    private var thumbWidth = dp(24f)
    private var thumbHeight = dp(24f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var listener: OnRangeChangedListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0)
        try {
            minProgress = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f)
            maxProgress = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f)
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor)
            progressDefaultColor =
                a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, progressDefaultColor)
            progressHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, progressHeight)
            progressRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_radius, -1f)
            thumbDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_thumb_drawable)
            thumbWidth = a.getDimension(R.styleable.RangeSeekBar_rsb_thumb_width, thumbWidth)
            thumbHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_thumb_height, thumbHeight)
        } finally {
            a.recycle()
        }
        requestedValue = minProgress
        shownValue = clamp(requestedValue)
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /**
     * Sets the range. The thumb keeps the value last set, moved into the new range if it falls
     * outside it.
     */
    fun setRange(min: Float, max: Float) {
        minProgress = min
        maxProgress = max
        update(requestedValue, fromUser = false)
    }

    /**
     * Moves the thumb to value, kept within the range.
     */
    fun setProgress(value: Float) {
        update(value, fromUser = false)
    }

    private fun update(value: Float, fromUser: Boolean) {
        requestedValue = value
        val newValue = clamp(value)
        val changed = newValue != shownValue
        shownValue = newValue
        invalidate()
        // The listener hears of actual changes only, and of every move of the user's finger.
        if (changed || fromUser) {
            listener?.onRangeChanged(this, shownValue, maxProgress, fromUser)
        }
    }

    private fun clamp(value: Float): Float {
        val low = minOf(minProgress, maxProgress)
        val high = max(minProgress, maxProgress)
        return value.coerceIn(low, high)
    }

    private val trackLeft: Float
        get() = paddingLeft + thumbWidth / 2f

    private val trackRight: Float
        get() = width - paddingRight - thumbWidth / 2f

    private fun valueToX(value: Float): Float {
        val span = maxProgress - minProgress
        val fraction = if (span == 0f) 0f else (value - minProgress) / span
        return trackLeft + (trackRight - trackLeft) * fraction
    }

    private fun xToValue(x: Float): Float {
        val length = trackRight - trackLeft
        val fraction = if (length <= 0f) 0f else ((x - trackLeft) / length).coerceIn(0f, 1f)
        return minProgress + (maxProgress - minProgress) * fraction
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = (max(thumbHeight, progressHeight) + paddingTop + paddingBottom).toInt()
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val radius = if (progressRadius >= 0f) progressRadius else progressHeight / 2f
        val thumbX = valueToX(shownValue)

        // Track, then the part up to the thumb in the progress colour.
        paint.style = Paint.Style.FILL
        paint.color = progressDefaultColor
        rect.set(trackLeft, centerY - progressHeight / 2f, trackRight, centerY + progressHeight / 2f)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = progressColor
        rect.right = thumbX
        canvas.drawRoundRect(rect, radius, radius, paint)

        val drawable = thumbDrawable
        if (drawable != null) {
            drawable.setBounds(
                (thumbX - thumbWidth / 2f).toInt(), (centerY - thumbHeight / 2f).toInt(),
                (thumbX + thumbWidth / 2f).toInt(), (centerY + thumbHeight / 2f).toInt()
            )
            drawable.draw(canvas)
        } else {
            // Default thumb: a white disc with a ring in the progress colour.
            val thumbRadius = minOf(thumbWidth, thumbHeight) / 2f
            paint.color = Color.WHITE
            canvas.drawCircle(thumbX, centerY, thumbRadius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(1.5f)
            paint.color = progressColor
            canvas.drawCircle(thumbX, centerY, thumbRadius - paint.strokeWidth / 2f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Dialogs and scroll views must not take the drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                listener?.onStartTrackingTouch(this, true)
                update(xToValue(event.x), fromUser = true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                update(xToValue(event.x), fromUser = true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP) update(xToValue(event.x), fromUser = true)
                parent?.requestDisallowInterceptTouchEvent(false)
                isPressed = false
                listener?.onStopTrackingTouch(this, true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
