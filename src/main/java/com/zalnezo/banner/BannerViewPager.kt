package com.zalnezo.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalnezo.banner.base.BaseBannerAdapter
import com.zalnezo.banner.base.BaseViewHolder

/**
 * A banner: a ViewPager2 of pages made by a [BaseBannerAdapter], played automatically every
 * interval ms, endlessly looping when there is more than one page, with a row of dots showing
 * how many pages there are and which one is current.
 *
 * Page callbacks registered here receive real page positions (0 until the number of pages), not
 * the repeated positions the looping pager uses internally.
 */
open class BannerViewPager<T, H : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private val indicator = DotIndicator(context)
    private val loopHandler = Handler(Looper.getMainLooper())
    private val pageCallbacks = mutableListOf<ViewPager2.OnPageChangeCallback>()

    private var autoPlay = true
    private var canLoop = true
    private var interval = DEFAULT_INTERVAL
    private var indicatorVisibility = View.VISIBLE
    private var isLooping = false

    private val loopTask = object : Runnable {
        override fun run() {
            val pageAdapter = adapter ?: return
            if (pageAdapter.getListSize() > 1) {
                val next = viewPager.currentItem + 1
                // Without looping the last page is followed by a jump back to the first.
                if (next < pageAdapter.itemCount) {
                    viewPager.currentItem = next
                } else {
                    viewPager.setCurrentItem(0, false)
                }
            }
            loopHandler.postDelayed(this, interval)
        }
    }

    /**
     * Translates the pager's positions into real ones for the indicator and the registered
     * callbacks.
     */
    private val pageDispatcher = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val pageAdapter = adapter ?: return
            if (pageAdapter.getListSize() == 0) return
            val real = pageAdapter.getRealPosition(position)
            pageCallbacks.toList().forEach { it.onPageScrolled(real, positionOffset, positionOffsetPixels) }
        }

        override fun onPageSelected(position: Int) {
            val pageAdapter = adapter ?: return
            if (pageAdapter.getListSize() == 0) return
            val real = pageAdapter.getRealPosition(position)
            indicator.setCurrent(real)
            pageCallbacks.toList().forEach { it.onPageSelected(real) }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) recenter()
            pageCallbacks.toList().forEach { it.onPageScrollStateChanged(state) }
        }
    }

    /**
     * The adapter making the pages; assigning one shows its pages. See also [setAdapter].
     */
    var adapter: BaseBannerAdapter<T, H>? = null
        @JvmName("assignAdapter")
        set(value) {
            stopLoop()
            field = value
            value?.isCanLoop = canLoop
            viewPager.adapter = value
            onDataChanged()
        }

    /**
     * The pages currently shown, in order; empty before data has been set.
     */
    val data: List<T>
        get() = adapter?.data ?: emptyList()

    /**
     * The real position of the page currently shown.
     */
    val currentItem: Int
        get() = adapter?.getRealPosition(viewPager.currentItem) ?: 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager)
        val density = resources.displayMetrics.density
        try {
            autoPlay = a.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true)
            canLoop = a.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true)
            interval = a.getInt(R.styleable.BannerViewPager_bvp_interval, DEFAULT_INTERVAL.toInt()).toLong()
            indicator.checkedColor =
                a.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.WHITE)
            indicator.normalColor =
                a.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, 0x80FFFFFF.toInt())
            indicator.radius =
                a.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, 3 * density)
            indicatorVisibility =
                a.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, View.VISIBLE)
            val pageMargin = a.getDimensionPixelSize(R.styleable.BannerViewPager_bvp_page_margin, 0)
            if (pageMargin > 0) viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
            val corner = a.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0f)
            if (corner > 0f) setRoundCorner(corner)
        } finally {
            a.recycle()
        }

        viewPager.registerOnPageChangeCallback(pageDispatcher)
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            indicator,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                bottomMargin = (10 * density).toInt()
            }
        )
        indicator.visibility = View.GONE
    }

    /**
     * Sets the adapter making the pages; the same as assigning [adapter].
     */
    fun setAdapter(adapter: BaseBannerAdapter<T, H>): BannerViewPager<T, H> {
        this.adapter = adapter
        return this
    }

    /**
     * Shows list as the banner's pages, starting from the first one. Needs an adapter.
     */
    fun setData(list: List<T>?) {
        val pageAdapter = adapter ?: return
        stopLoop()
        pageAdapter.setData(list)
        onDataChanged()
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pageCallbacks.add(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pageCallbacks.remove(callback)
    }

    /**
     * Whether the user can swipe the pages; automatic play is unaffected.
     */
    fun setUserInputEnabled(enabled: Boolean): BannerViewPager<T, H> {
        viewPager.isUserInputEnabled = enabled
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, H> {
        this.autoPlay = autoPlay
        if (autoPlay) startLoop() else stopLoop()
        return this
    }

    /**
     * Time each page stays before the next one, in ms.
     */
    fun setInterval(interval: Long): BannerViewPager<T, H> {
        this.interval = interval
        return this
    }

    /**
     * Whether the pages repeat endlessly; applies from the next adapter or data.
     */
    fun setCanLoop(canLoop: Boolean): BannerViewPager<T, H> {
        this.canLoop = canLoop
        adapter?.isCanLoop = canLoop
        return this
    }

    /**
     * Starts automatic play, if enabled and there is more than one page.
     */
    fun startLoop() {
        val pageAdapter = adapter ?: return
        if (isLooping || !autoPlay || pageAdapter.getListSize() <= 1) return
        isLooping = true
        loopHandler.postDelayed(loopTask, interval)
    }

    fun stopLoop() {
        isLooping = false
        loopHandler.removeCallbacks(loopTask)
    }

    private fun onDataChanged() {
        val pageAdapter = adapter
        val size = pageAdapter?.getListSize() ?: 0
        indicator.setCount(size)
        indicator.setCurrent(0)
        indicator.visibility = if (size > 1) indicatorVisibility else View.GONE
        if (pageAdapter == null || size == 0) return
        // While looping the pager starts in the middle, on a copy of the first page.
        viewPager.setCurrentItem(if (pageAdapter.isLooping()) middleOf(pageAdapter) else 0, false)
        if (isAttachedToWindow) startLoop()
    }

    private fun middleOf(pageAdapter: BaseBannerAdapter<T, H>): Int {
        val size = pageAdapter.getListSize()
        val middle = pageAdapter.itemCount / 2
        return middle - middle % size
    }

    /**
     * Moves a looping pager that has come near either end back to the same page in the middle.
     */
    private fun recenter() {
        val pageAdapter = adapter ?: return
        if (!pageAdapter.isLooping()) return
        val size = pageAdapter.getListSize()
        val position = viewPager.currentItem
        if (position < size || position >= pageAdapter.itemCount - size) {
            viewPager.setCurrentItem(middleOf(pageAdapter) + pageAdapter.getRealPosition(position), false)
        }
    }

    private fun setRoundCorner(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /**
     * A finger on the banner holds the automatic play until it is lifted.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) startLoop() else stopLoop()
    }

    /**
     * One dot per page, the current one in checkedColor.
     */
    private class DotIndicator(context: Context) : View(context) {
        var checkedColor = Color.WHITE
        var normalColor = 0x80FFFFFF.toInt()
        var radius = 3 * context.resources.displayMetrics.density
        private var count = 0
        private var current = 0
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        fun setCount(count: Int) {
            if (this.count != count) {
                this.count = count
                requestLayout()
            }
            invalidate()
        }

        fun setCurrent(position: Int) {
            current = position
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val gap = radius * 2
            val width = if (count > 0) count * radius * 2 + (count - 1) * gap else 0f
            setMeasuredDimension(Math.ceil(width.toDouble()).toInt(), Math.ceil(radius * 2.0).toInt())
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val gap = radius * 2
            for (i in 0 until count) {
                paint.color = if (i == current) checkedColor else normalColor
                canvas.drawCircle(radius + i * (radius * 2 + gap), radius, radius, paint)
            }
        }
    }

    private companion object {
        const val DEFAULT_INTERVAL = 3000L
    }
}
