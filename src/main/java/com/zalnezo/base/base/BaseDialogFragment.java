/*
 * Builder for the app's dialogs: setters record the content view, size, gravity, offset, animation
 * and cancel rules, and create turns them into a new BaseDialog. getDialog builds one lazily, and
 * show, isShowing and dismiss act on the last dialog built. Settings are read only in create, so a
 * change made after a dialog exists reaches only the next dialog that create makes.
 */
package com.zalnezo.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds the Builder that the app's dialogs extend: it collects the content view and window
 * settings and builds a {@link BaseDialog} from them.
 */
public class BaseDialogFragment {

    /**
     * B is the subclass itself, so inherited setters return the subclass type and a chain can go
     * on with its own setters; the unchecked cast holds only when a subclass names itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private BaseDialog mDialog;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private int mAnimStyle = BaseDialog.AnimStyle.DEFAULT;
        /**
         * Vertical offset of the window, written to the layout params' y; zero by default.
         */
        private int mMarginBottom;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(@NonNull FragmentActivity activity) {
            mActivity = activity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public Context getContext() {
            return mActivity;
        }

        public Resources getResources() {
            return mActivity.getResources();
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setMarginBottom(int marginBottom) {
            mMarginBottom = marginBottom;
            return (B) this;
        }

        public boolean isCancelable() {
            return mCancelable;
        }

        /**
         * Unlike the setters above, this and setCanceledOnTouchOutside return nothing, so they end
         * a chain.
         */
        public void setCancelable(boolean cancelable) {
            mCancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean canceled) {
            mCanceledOnTouchOutside = canceled;
        }

        /**
         * The dialog this builder shows; built on first use.
         */
        public Dialog getDialog() {
            if (mDialog == null) {
                create();
            }
            return mDialog;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mActivity);
            if (mContentView != null) {
                // A view can have only one parent, so a content view still held by an earlier
                // dialog is detached before reuse.
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                dialog.setContentView(mContentView);
            }
            dialog.setCancelable(mCancelable);
            // Touching outside closes the dialog only when it is cancelable at all.
            dialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                // With bottom gravity, y is the distance from the bottom of the screen.
                params.y = mMarginBottom;
                params.windowAnimations = mAnimStyle;
                window.setAttributes(params);
            }
            mDialog = dialog;
            return dialog;
        }

        public void show() {
            // Showing a dialog for a finishing or destroyed activity fails because its window is
            // gone, so the call is skipped.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            getDialog().show();
        }

        public boolean isShowing() {
            // False before any dialog has been built.
            return mDialog != null && mDialog.isShowing();
        }

        public void dismiss() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
