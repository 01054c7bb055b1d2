/*
 * Wraps the logout dialog layout as typed fields: title, cancel and apply-return texts, plus two
 * divider views. inflate builds the tree and gives its root to bind. bind resolves the six
 * children in a fixed order and either constructs the binding or throws for the first one missing.
 * The constructor is private and only stores references, so instances come only through inflate or
 * bind.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.mine.R;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvApplyReturn;

    @NonNull
    public final AppCompatTextView tvApplyReturnTitle;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLineMiddle;

    @NonNull
    public final View viewLineTop;

    private DialogLogoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvApplyReturn, @NonNull AppCompatTextView tvApplyReturnTitle,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewLineMiddle, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.tvApplyReturn = tvApplyReturn;
        this.tvApplyReturnTitle = tvApplyReturnTitle;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.viewLineMiddle = viewLineMiddle;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the dialog root. When
        // attachToParent is true the root is added by hand, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Each branch records id before searching so the throw below can name the missing view.
        // For example, if view_line_middle is absent after the four text views are found, the
        // message names view_line_middle and view_line_top is never checked.
        missingId: {
            id = R.id.tv_apply_return;
            AppCompatTextView tvApplyReturn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApplyReturn == null) {
                break missingId;
            }

            id = R.id.tv_apply_return_title;
            AppCompatTextView tvApplyReturnTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApplyReturnTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line_middle;
            // The two dividers are bound as plain View, so they need no cast.
            View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMiddle == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new DialogLogoutBinding((ConstraintLayout) rootView, tvApplyReturn,
                    tvApplyReturnTitle, tvCancel, tvTitle, viewLineMiddle, viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
