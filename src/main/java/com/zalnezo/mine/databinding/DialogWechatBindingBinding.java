/*
 * Binds the dialog_wechat_binding layout to typed fields for its root, three text views and a top
 * line view. Both inflate overloads end in bind, which looks up each required child and throws
 * before construction if any is absent, so a constructed binding never holds a missing view.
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

public final class DialogWechatBindingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    /**
     * Declared as plain View, so any view type carrying the view_line_top ID satisfies the lookup.
     */
    @NonNull
    public final View viewLineTop;

    private DialogWechatBindingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvYes, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWechatBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false because, when attaching, inflate would return the parent, and bind
        // must be given the layout root itself.
        View root = inflater.inflate(R.layout.dialog_wechat_binding, parent, false);
        // Callers passing true must supply a parent; a null one fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatBindingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in the order tv_no, tv_title, tv_yes, view_line_top; id tracks the current
            // one so the exception names the first missing view.
            id = R.id.tv_no;
            AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            // The cast assumes the top element is a ConstraintLayout; any other root type makes it
            // throw ClassCastException.
            return new DialogWechatBindingBinding((ConstraintLayout) rootView, tvNo, tvTitle, tvYes,
                    viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
