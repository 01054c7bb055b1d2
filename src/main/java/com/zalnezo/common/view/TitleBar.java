/*
 * Builds a title bar in code and configures it from XML attributes. The constructor stacks a 44dp
 * RelativeLayout row above a divider line, and fills the row with a left back area, a centred
 * two-line title and a right text-and-icon area. applyAttributes then sets their content, colours,
 * sizes and visibility, hiding the left and right texts when they are empty. The left area's click
 * handler walks the context chain to the hosting activity. Screens reach the back area and the
 * right-hand views through the getters, and setMiddleText can change the title later from any
 * thread.
 */
package com.zalnezo.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnezo.base.utils.StatusBarSettingHelper;
import com.zalnezo.common.R;

/**
 * The screens' title bar: a back area on the left (icon and optional text), a centred title with
 * an optional second line, and an optional text and icon on the right, all configured from the
 * TitleBar attributes. Tapping the back area goes back in the hosting activity until a screen
 * sets its own listener on {@link #getLeftLayoutView()}.
 */
public class TitleBar extends LinearLayout {

    /**
     * Colour of the title and side texts when no attribute gives one. It is also the starting
     * colour of every text view made by newText.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");
    /**
     * Default colour of the second title line.
     */
    private static final int DEFAULT_BOTTOM_TEXT_COLOR = Color.parseColor("#999999");
    /**
     * Colour of the optional line under the bar.
     */
    private static final int DIVIDER_COLOR = Color.parseColor("#EEEEEE");

    private final LinearLayout mLeftLayout;
    private final ImageView mLeftIcon;
    private final TextView mLeftText;
    private final TextView mMiddleText;
    private final TextView mBottomText;
    private final LinearLayout mRightLayout;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    private final View mDividerLine;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical, so the bar row sits above the divider. Padding added for the status bar pushes
        // both of them down.
        setOrientation(VERTICAL);

        RelativeLayout bar = new RelativeLayout(context);
        // The row is fixed at 44dp whatever the text sizes. Status bar padding and the divider are
        // added outside it.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        // Left: back icon and text, the whole area clickable.
        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setOrientation(HORIZONTAL);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(dp(16), 0, dp(16), 0);
        mLeftIcon = new ImageView(context);
        // The icon is fixed at 24dp. The area's 16dp side padding widens the touch target beyond
        // the icon.
        mLeftLayout.addView(mLeftIcon, new LayoutParams(dp(24), dp(24)));
        mLeftText = newText(context);
        LayoutParams leftTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTextParams.leftMargin = dp(4);
        mLeftLayout.addView(mLeftText, leftTextParams);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Pinned to the start edge and given the full row height, so the area is tappable over the
        // whole height of the row.
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(mLeftLayout, leftParams);

        // Middle: title and optional second line, centred on the bar.
        LinearLayout middleLayout = new LinearLayout(context);
        middleLayout.setOrientation(VERTICAL);
        middleLayout.setGravity(Gravity.CENTER);
        mMiddleText = newText(context);
        mMiddleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // A long title is cut with an ellipsis rather than wrapped, since newText makes every text
        // view single-line.
        mMiddleText.setEllipsize(TextUtils.TruncateAt.END);
        middleLayout.addView(mMiddleText);
        mBottomText = newText(context);
        mBottomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        middleLayout.addView(mBottomText);
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        middleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Keeps a long title clear of the left and right areas.
        middleParams.leftMargin = dp(72);
        middleParams.rightMargin = dp(72);
        bar.addView(middleLayout, middleParams);

        // Right: text and icon, each its own click target.
        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Only right-side padding is set here, because the text and icon carry their own 8dp
        // padding, which widens their touch areas.
        mRightLayout.setPadding(0, 0, dp(8), 0);
        mRightText = newText(context);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(dp(8), 0, dp(8), 0);
        mRightLayout.addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mRightIcon = new ImageView(context);
        mRightIcon.setPadding(dp(8), dp(10), dp(8), dp(10));
        // The icon box is 40dp wide and fills the row's height. With 8dp side and 10dp top and
        // bottom padding, a 44dp row leaves a 24x24dp drawable area.
        mRightLayout.addView(mRightIcon, new LayoutParams(dp(40), LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Pinned to the end edge, mirroring the left area.
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(mRightLayout, rightParams);

        mDividerLine = new View(context);
        mDividerLine.setBackgroundColor(DIVIDER_COLOR);
        // The line is at least one pixel high. On a display with density under 1, dp(0.5f) can
        // round to 0, as 0.375 does at density 0.75, and the line would not show.
        addView(mDividerLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        // Runs only after every child exists, because it writes straight into them.
        applyAttributes(context, attrs, defStyleAttr);

        // The default back action. Replacing the listener through getLeftLayoutView removes it.
        mLeftLayout.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Each missing attribute falls back to the default passed beside it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.TitleBar_background)) {
                setBackground(a.getDrawable(R.styleable.TitleBar_background));
            }
            // Adds the status bar height to any existing top padding, so the row starts that far
            // down.
            if (a.getBoolean(R.styleable.TitleBar_showStatusBar, false)) {
                setPadding(getPaddingLeft(),
                        getPaddingTop() + StatusBarSettingHelper.getStatusBarHeight(context),
                        getPaddingRight(), getPaddingBottom());
            }

            // Left
            mLeftLayout.setVisibility(a.getBoolean(R.styleable.TitleBar_leftVisible, true) ? VISIBLE : GONE);
            // With no leftIcon attribute, the ic_back resource is used, so the left icon is never
            // empty.
            Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_leftIcon);
            if (leftIcon != null) {
                mLeftIcon.setImageDrawable(leftIcon);
            } else {
                mLeftIcon.setImageResource(R.mipmap.ic_back);
            }
            mLeftIcon.setVisibility(a.getBoolean(R.styleable.TitleBar_leftIconVisible, true) ? VISIBLE : GONE);
            // Missing or empty left text hides the text view, leaving only the icon.
            setText(mLeftText, a.getString(R.styleable.TitleBar_leftText));
            mLeftText.setTextColor(a.getColor(R.styleable.TitleBar_leftTextColor, DEFAULT_TEXT_COLOR));
            // getDimension returns pixels, hence COMPLEX_UNIT_PX. The 15sp default is converted by
            // sp() to match.
            mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_leftTextSize, sp(15)));
            setBold(mLeftText, a.getBoolean(R.styleable.TitleBar_leftTextBold, false));

            // Middle
            mMiddleText.setText(a.getString(R.styleable.TitleBar_middleText));
            mMiddleText.setTextColor(a.getColor(R.styleable.TitleBar_middleTextColor, DEFAULT_TEXT_COLOR));
            // The title is bold by default, unlike the side texts.
            setBold(mMiddleText, a.getBoolean(R.styleable.TitleBar_middleTextBold, true));
            // Unlike the side texts, the title is not hidden when empty. Its visibility comes only
            // from middleTextVisible, which defaults to shown.
            mMiddleText.setVisibility(a.getBoolean(R.styleable.TitleBar_middleTextVisible, true) ? VISIBLE : GONE);
            String bottomText = a.getString(R.styleable.TitleBar_bottomText);
            mBottomText.setText(bottomText);
            mBottomText.setTextColor(a.getColor(R.styleable.TitleBar_bottomTextColor, DEFAULT_BOTTOM_TEXT_COLOR));
            // Shown by default only when bottomText has text. An explicit bottomTextVisible
            // overrides that either way.
            mBottomText.setVisibility(a.getBoolean(R.styleable.TitleBar_bottomTextVisible,
                    !TextUtils.isEmpty(bottomText)) ? VISIBLE : GONE);

            // Right
            mRightLayout.setVisibility(a.getBoolean(R.styleable.TitleBar_rightVisible, true) ? VISIBLE : GONE);
            // Same rule as the left text: with no text, the view is hidden.
            setText(mRightText, a.getString(R.styleable.TitleBar_rightText));
            mRightText.setTextColor(a.getColor(R.styleable.TitleBar_rightTextColor, DEFAULT_TEXT_COLOR));
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_rightTextSize, sp(15)));
            setBold(mRightText, a.getBoolean(R.styleable.TitleBar_rightTextBold, false));
            Drawable rightIcon = a.getDrawable(R.styleable.TitleBar_rightIcon);
            mRightIcon.setImageDrawable(rightIcon);
            // Defaults to visible only when a rightIcon was given. If rightIconVisible is true
            // without an icon, the box stays empty at 40dp wide.
            mRightIcon.setVisibility(a.getBoolean(R.styleable.TitleBar_rightIconVisible, rightIcon != null)
                    ? VISIBLE : GONE);

            // Hidden unless showDividerLine is true.
            mDividerLine.setVisibility(a.getBoolean(R.styleable.TitleBar_showDividerLine, false) ? VISIBLE : GONE);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    /**
     * The back area; screens replace its click listener to do more than go back.
     */
    public View getLeftLayoutView() {
        return mLeftLayout;
    }

    /**
     * Lets screens change the image or add a click listener. Visibility was set from the
     * attributes at inflation and is not changed here.
     */
    public ImageView getRightIconView() {
        return mRightIcon;
    }

    /**
     * Setting text on the returned view does not change its visibility, which was set to GONE at
     * inflation if rightText was empty.
     */
    public TextView getRightTextView() {
        return mRightText;
    }

    /**
     * Sets the title. Safe to call from any thread (web pages set it through a JavaScript
     * bridge); off the main thread the change is posted to it.
     */
    public void setMiddleText(@Nullable CharSequence text) {
        // Calls on the main thread apply at once. Calls from other threads are posted to the
        // view's queue and take effect after what is already queued there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mMiddleText.setText(text);
        } else {
            post(() -> mMiddleText.setText(text));
        }
    }

    /**
     * Every text view starts single-line and without extra font padding, so vertical centring in
     * the 44dp row follows the glyphs.
     */
    private TextView newText(Context context) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        return textView;
    }

    /**
     * A text view with no text is hidden, so it takes no room.
     */
    private static void setText(TextView view, @Nullable String text) {
        view.setText(text);
        // TextUtils.isEmpty treats null like an empty string, so a missing attribute also hides
        // the view.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static void setBold(TextView view, boolean bold) {
        // Uses the default font family in the given style.
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Nullable
    private static Activity findActivity(Context context) {
        // Walks the base contexts outward until an Activity is found, for example through a
        // ContextThemeWrapper around the activity. If the chain has no Activity, it returns null
        // and the tap does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        // Rounded to whole pixels for layout sizes and padding.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        // Left as a float, for text sizes given in pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
