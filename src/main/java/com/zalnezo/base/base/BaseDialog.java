/*
 * Dialog themed with the base dialog style, plus the window animation styles a builder can choose.
 */
package com.zalnezo.base.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnezo.base.R;

/**
 * The dialog that {@link BaseDialogFragment.Builder#create()} builds.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    /**
     * Window animations for {@link BaseDialogFragment.Builder#setAnimStyle(int)}.
     */
    public interface AnimStyle {
        /**
         * DEFAULT is the same style as SCALE; each value goes into the window's windowAnimations.
         */
        int DEFAULT = R.style.ScaleAnimStyle;
        int SCALE = R.style.ScaleAnimStyle;
        int IOS = R.style.IOSAnimStyle;
        int TOP = R.style.TopAnimStyle;
        int BOTTOM = R.style.BottomAnimStyle;
        int LEFT = R.style.LeftAnimStyle;
        int RIGHT = R.style.RightAnimStyle;
    }
}
