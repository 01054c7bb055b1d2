package com.zalnezo.common.recyclerview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView whose rows have swipe menus: swiping a row to the left slides it aside to show
 * the right menu that the [SwipeMenuCreator] made for it (swiping right shows the left menu), and
 * tapping a menu item tells the [OnItemMenuClickListener]. One row is open at a time; touching
 * anywhere else, or scrolling, closes it.
 *
 * The rows' own views are untouched: an open row is moved with translationX and the menu is
 * drawn in the space it leaves, so the adapter needs no change.
 */
class SwipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var menuCreator: SwipeMenuCreator? = null
    private var menuClickListener: OnItemMenuClickListener? = null
    private var swipeEnabled = true
    private val disabledPositions = mutableSetOf<Int>()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val itemRect = RectF()

    /**
     * The row being swiped or left open, with the menus made for it.
     */
    private var openView: View? = null
    private var leftMenu: SwipeMenu? = null
    private var rightMenu: SwipeMenu? = null
    private var animator: ValueAnimator? = null

    init {
        addOnItemTouchListener(SwipeTouchListener())
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_DRAGGING) smoothCloseMenu()
            }
        })
        // A recycled row must not come back slid aside.
        addRecyclerListener { holder ->
            if (holder.itemView === openView) clearOpenRow()
            holder.itemView.translationX = 0f
        }
    }

    fun setSwipeMenuCreator(creator: SwipeMenuCreator?) {
        menuCreator = creator
    }

    fun setOnItemMenuClickListener(listener: OnItemMenuClickListener?) {
        menuClickListener = listener
    }

    /**
     * Turns the swipe menus of all rows on or off; off also closes an open row.
     */
    fun setSwipeItemMenuEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) smoothCloseMenu()
    }

    /**
     * Turns the swipe menu of the row at position on or off.
     */
    fun setSwipeItemMenuEnabled(position: Int, enabled: Boolean) {
        if (enabled) disabledPositions.remove(position) else disabledPositions.add(position)
    }

    private fun isSwipeAllowed(position: Int): Boolean =
        swipeEnabled && position != NO_POSITION && position !in disabledPositions && menuCreator != null

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        if (child === openView) {
            clearOpenRow()
            child.translationX = 0f
        }
    }

    private fun clearOpenRow() {
        animator?.cancel()
        animator = null
        openView = null
        leftMenu = null
        rightMenu = null
    }

    /**
     * Slides the open row back and forgets it.
     */
    private fun smoothCloseMenu() {
        val view = openView ?: return
        animateTo(view, 0f) {
            if (openView === view) clearOpenRow()
        }
    }

    private fun animateTo(view: View, target: Float, onEnd: (() -> Unit)? = null) {
        animator?.cancel()
        if (view.translationX == target) {
            invalidate()
            onEnd?.invoke()
            return
        }
        animator = ValueAnimator.ofFloat(view.translationX, target).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                view.translationX = it.animatedValue as Float
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!canceled) onEnd?.invoke()
                }
            })
            start()
        }
    }

    private fun menuWidth(menu: SwipeMenu?): Float =
        menu?.menuItems?.sumOf { itemWidth(it).toDouble() }?.toFloat() ?: 0f

    private fun itemWidth(item: SwipeMenuItem): Float {
        return when {
            item.itemWidth > 0 -> item.itemWidth.toFloat()
            item.itemWidth == ViewGroup.LayoutParams.MATCH_PARENT -> openView?.width?.toFloat() ?: 0f
            else -> {
                textPaint.textSize = sp(item.titleSizeSp)
                textPaint.measureText(item.title) + dp(16f) * 2
            }
        }
    }

    /**
     * Lays out the item at index of the menu showing for view into itemRect. The right menu sits
     * against the row's right edge and the left menu against its left edge, uncovered as the row
     * slides.
     */
    private fun layoutItem(view: View, menu: SwipeMenu, index: Int) {
        val top = view.top + view.translationY
        val bottom = view.bottom + view.translationY
        var left = if (menu.direction == RIGHT_DIRECTION) view.right - menuWidth(menu) else view.left.toFloat()
        for (i in 0 until index) left += itemWidth(menu.menuItems[i])
        val item = menu.menuItems[index]
        val width = itemWidth(item)
        when {
            item.itemHeight > 0 -> {
                val center = (top + bottom) / 2f
                itemRect.set(left, center - item.itemHeight / 2f, left + width, center + item.itemHeight / 2f)
            }
            item.itemHeight == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                textPaint.textSize = sp(item.titleSizeSp)
                val half = (textPaint.descent() - textPaint.ascent()) / 2f + dp(12f)
                val center = (top + bottom) / 2f
                itemRect.set(left, center - half, left + width, center + half)
            }
            else -> itemRect.set(left, top, left + width, bottom)
        }
    }

    private fun shownMenu(view: View): SwipeMenu? = when {
        view.translationX < 0f -> rightMenu
        view.translationX > 0f -> leftMenu
        else -> null
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val view = openView ?: return
        val menu = shownMenu(view) ?: return
        // Only the space the row has left is painted.
        canvas.save()
        if (menu.direction == RIGHT_DIRECTION) {
            canvas.clipRect(view.right + view.translationX, view.top + view.translationY,
                view.right.toFloat(), view.bottom + view.translationY)
        } else {
            canvas.clipRect(view.left.toFloat(), view.top + view.translationY,
                view.left + view.translationX, view.bottom + view.translationY)
        }
        menu.menuItems.forEachIndexed { index, item ->
            layoutItem(view, menu, index)
            fillPaint.color = item.backgroundColor
            canvas.drawRect(itemRect, fillPaint)
            if (item.title.isNotEmpty()) {
                textPaint.color = item.titleColor
                textPaint.textSize = sp(item.titleSizeSp)
                val baseline = itemRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(item.title, itemRect.centerX(), baseline, textPaint)
            }
        }
        canvas.restore()
    }

    /**
     * Index of the menu item under (x, y) in the open row's shown menu, or -1.
     */
    private fun menuItemAt(x: Float, y: Float): Int {
        val view = openView ?: return -1
        val menu = shownMenu(view) ?: return -1
        val uncoveredLeft: Float
        val uncoveredRight: Float
        if (menu.direction == RIGHT_DIRECTION) {
            uncoveredLeft = view.right + view.translationX
            uncoveredRight = view.right.toFloat()
        } else {
            uncoveredLeft = view.left.toFloat()
            uncoveredRight = view.left + view.translationX
        }
        if (x < uncoveredLeft || x > uncoveredRight) return -1
        for (index in menu.menuItems.indices) {
            layoutItem(view, menu, index)
            if (itemRect.contains(x, y)) return index
        }
        return -1
    }

    /**
     * Makes the menus for the row view and keeps it as the open row; false if it has no menu
     * for the side that dragging by dx would uncover.
     */
    private fun prepareRow(view: View, dx: Float): Boolean {
        val position = getChildAdapterPosition(view)
        if (!isSwipeAllowed(position)) return false
        val left = SwipeMenu(LEFT_DIRECTION)
        val right = SwipeMenu(RIGHT_DIRECTION)
        menuCreator?.onCreateMenu(left, right, position)
        val menu = if (dx < 0) right else left
        if (!menu.hasMenuItems()) return false
        animator?.cancel()
        openView = view
        leftMenu = left
        rightMenu = right
        return true
    }

    private inner class SwipeTouchListener : OnItemTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startTranslation = 0f
        private var touchedView: View? = null
        private var swiping = false
        /**
         * The menu item a gesture started on, or -1. A gesture that starts on an open row but
         * not on its menu only closes the row; the rest of it is swallowed.
         */
        private var pressedItem = -1

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    swiping = false
                    pressedItem = -1
                    touchedView = null
                    val open = openView
                    if (open != null && open.translationX != 0f) {
                        pressedItem = menuItemAt(e.x, e.y)
                        if (pressedItem < 0) smoothCloseMenu()
                        return true
                    }
                    touchedView = rv.findChildViewUnder(e.x, e.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    val view = touchedView ?: return false
                    val dx = e.x - downX
                    val dy = e.y - downY
                    // A swipe starts well before the long-press time; past it the row may be being
                    // dragged by a long press instead.
                    if (e.eventTime - e.downTime > longPressTimeout) {
                        touchedView = null
                        return false
                    }
                    if (abs(dy) > touchSlop && abs(dy) >= abs(dx)) {
                        touchedView = null
                        return false
                    }
                    if (abs(dx) > touchSlop && abs(dx) > abs(dy) && prepareRow(view, dx)) {
                        swiping = true
                        startTranslation = view.translationX
                        downX = e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchedView = null
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    if (pressedItem >= 0 && (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop)) {
                        pressedItem = -1
                    }
                    if (swiping) {
                        val view = openView ?: return
                        val maxRight = if (leftMenu?.hasMenuItems() == true) menuWidth(leftMenu) else 0f
                        val maxLeft = if (rightMenu?.hasMenuItems() == true) menuWidth(rightMenu) else 0f
                        view.translationX = (startTranslation + e.x - downX).coerceIn(-maxLeft, maxRight)
                        invalidate()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (swiping) {
                        settle()
                    } else if (pressedItem >= 0 && menuItemAt(e.x, e.y) == pressedItem) {
                        val view = openView
                        val menu = view?.let { shownMenu(it) }
                        val position = view?.let { getChildAdapterPosition(it) } ?: NO_POSITION
                        if (menu != null && position != NO_POSITION) {
                            val bridge = SwipeMenuBridge(menu.direction, pressedItem, Runnable { smoothCloseMenu() })
                            menuClickListener?.onItemClick(bridge, position)
                        }
                    }
                    reset(rv)
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (swiping) settle()
                    reset(rv)
                }
            }
        }

        /**
         * Opens the row fully when it has been slid past half of its menu, else closes it.
         */
        private fun settle() {
            val view = openView ?: return
            val translation = view.translationX
            val menu = shownMenu(view)
            val width = menuWidth(menu)
            if (menu != null && abs(translation) > width / 2f) {
                animateTo(view, if (translation < 0) -width else width)
            } else {
                smoothCloseMenu()
            }
        }

        private fun reset(rv: RecyclerView) {
            swiping = false
            pressedItem = -1
            touchedView = null
            rv.parent?.requestDisallowInterceptTouchEvent(false)
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        /**
         * Direction of the menu revealed by swiping a row to the right.
         */
        const val LEFT_DIRECTION = 1

        /**
         * Direction of the menu revealed by swiping a row to the left.
         */
        const val RIGHT_DIRECTION = -1

        private const val ANIMATION_DURATION = 200L
    }
}
