/*
 * Builds a row of digit boxes with an invisible EditText stretched over them. Typing, deleting or
 * pasting changes the EditText, and its watcher copies one character into each box, then tells the
 * listener the code so far and whether it is complete. The boxes are sized from the attributes,
 * optionally resized from the view's width in onSizeChanged, and underlined in dispatchDraw. On
 * attach, the field can take focus and ask for the keyboard after a short delay.
 */
package com.zalnezo.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.zalnezo.common.R

/**
 * Entry of a numeric verification code: one box per digit (vTextCount, 6 by default), filled as
 * the user types into an invisible field laid over them, so the keyboard, deleting and pasting
 * work as in any text field. Boxes have an underline in vLineColor unless vBackgroundResource
 * gives them a background.
 */
class VerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val boxLayout = LinearLayout(context)
    private val editText = EditText(context)
    /**
     * Holds only the digit boxes, in order and without the spacers, so a list index is a character
     * position in the code.
     */
    private val boxes = mutableListOf<TextView>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var textCount = DEFAULT_COUNT
    private var boxWidth = dp(44f).toInt()
    /**
     * At 0, boxes keep boxWidth. Above 0, it is the fraction of the view's width given to each
     * box.
     */
    private var widthPercent = 0f
    private var lineHeight = dp(1f)
    private var autoShowInputBoard = true
    /**
     * A template: each box gets its own mutated copy, so a state change in one box's drawable does
     * not affect the others.
     */
    private var boxBackground: Drawable? = null
    private var boxBackgroundColor = Color.TRANSPARENT

    private var listener: ((code: String, complete: Boolean) -> Unit)? = null

    init {
        var textColor = Color.parseColor("#333333")
        var textSize = sp(22f)
        var imeOptions = EditorInfo.IME_ACTION_DONE
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationView, defStyleAttr, 0)
        try {
            // There is at least one box, so vTextCount 0 gives 1.
            textCount = a.getInt(R.styleable.VerificationView_vTextCount, DEFAULT_COUNT).coerceAtLeast(1)
            textColor = a.getColor(R.styleable.VerificationView_vTextColor, textColor)
            textSize = a.getDimension(R.styleable.VerificationView_vTextSize, textSize)
            boxWidth = a.getDimensionPixelSize(R.styleable.VerificationView_vWidth, boxWidth)
            widthPercent = a.getFloat(R.styleable.VerificationView_vWidthPercent, 0f)
            lineHeight = a.getDimension(R.styleable.VerificationView_vLineHeight, lineHeight)
            linePaint.color = a.getColor(R.styleable.VerificationView_vLineColor, Color.parseColor("#DDDDDD"))
            boxBackground = a.getDrawable(R.styleable.VerificationView_vBackgroundResource)
            boxBackgroundColor = a.getColor(R.styleable.VerificationView_vBackgroundColor, Color.TRANSPARENT)
            // Passed to the hidden field, where it sets the keyboard's action key. The default is
            // Done.
            imeOptions = a.getInt(R.styleable.VerificationView_vImeOptions, imeOptions)
            autoShowInputBoard = a.getBoolean(R.styleable.VerificationView_vAutoShowInputBoard, true)
        } finally {
            a.recycle()
        }

        boxLayout.orientation = LinearLayout.HORIZONTAL
        boxLayout.gravity = Gravity.CENTER_VERTICAL
        for (i in 0 until textCount) {
            // Equal gaps between the boxes, none before the first or after the last.
            if (i > 0) boxLayout.addView(Space(context), LinearLayout.LayoutParams(0, 0, 1f))
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                includeFontPadding = false
                // A box gets its own copy of the drawable when vBackgroundResource is set, and the
                // plain vBackgroundColor otherwise.
                val drawable = boxBackground?.constantState?.newDrawable()?.mutate()
                if (drawable != null) background = drawable else setBackgroundColor(boxBackgroundColor)
            }
            boxes.add(box)
            // For example, six 44dp boxes in a 320dp row leave 56dp, which the equal-weight
            // spacers split into five gaps of 11.2dp.
            boxLayout.addView(box, LinearLayout.LayoutParams(boxWidth, LayoutParams.MATCH_PARENT))
        }
        addView(boxLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Caps typed and pasted input at one character per box.
            filters = arrayOf(InputFilter.LengthFilter(textCount))
            this.imeOptions = imeOptions
            // The text and background are transparent so the boxes below show through. The field
            // is added last and so lies on top, where it takes the touches and focus.
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            // Selection handles would float over the boxes; the text itself is never visible.
            setTextIsSelectable(false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // afterTextChanged sees the final text, including after a paste that the
                    // length filter has cut.
                    onCodeChanged(s?.toString().orEmpty())
                }
            })
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
    }

    /**
     * Called with the code typed so far each time it changes; complete is true once every box
     * is filled.
     */
    fun setListener(listener: (code: String, complete: Boolean) -> Unit) {
        this.listener = listener
    }

    private fun onCodeChanged(code: String) {
        // For example, with six boxes, "123" fills boxes 0 to 2 and clears boxes 3 to 5. Deleting
        // back to empty clears them all.
        boxes.forEachIndexed { index, box ->
            box.text = if (index < code.length) code[index].toString() else ""
        }
        // complete is true only at exactly textCount characters, which the length filter also
        // makes the most the field can hold.
        listener?.invoke(code, code.length == textCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // vWidthPercent, when given, sizes each box as that fraction of the view's width.
        if (widthPercent > 0f && w > 0) {
            // For example, w=300 with vWidthPercent 0.14 gives 42px per box.
            val width = (w * widthPercent).toInt()
            // Posted so the new widths are set after the current layout pass, not during it.
            post {
                boxes.forEach { box ->
                    box.layoutParams = (box.layoutParams as LinearLayout.LayoutParams).apply { this.width = width }
                }
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Underlines are drawn only when no background drawable is set and the line has a height.
        if (boxBackground != null || lineHeight <= 0f) return
        boxes.forEach { box ->
            val bottom = box.bottom.toFloat()
            // A strip lineHeight high along the bottom of each box. For example, 1dp is 3px at
            // density 3.
            canvas.drawRect(box.left.toFloat(), bottom - lineHeight, box.right.toFloat(), bottom, linePaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoShowInputBoard) {
            // Posted so the window has focus when the keyboard is asked for.
            editText.postDelayed({
                // The view may have been detached during the delay.
                if (!isAttachedToWindow) return@postDelayed
                editText.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Skipped if no InputMethodManager is returned.
                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }, KEYBOARD_DELAY)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private companion object {
        const val DEFAULT_COUNT = 6
        const val KEYBOARD_DELAY = 200L
    }
}
