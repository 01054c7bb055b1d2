/*
 * Binds the dialog_wechat_unbind layout, exposing its ConstraintLayout root plus tvNo, tvTitle,
 * tvYes and viewLineTop as final fields. The fields and lookup order match
 * DialogWechatBindingBinding; only the inflated layout resource differs. Construction goes only
 * through bind, so every field is non-null once an instance exists.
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

public final class DialogWechatUnbindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    @NonNull
    public final View viewLineTop;

    private DialogWechatUnbindBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogWechatUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to build layout params; attaching is done by the explicit addView, so
        // the returned binding wraps the inflated root.
        View root = inflater.inflate(R.layout.dialog_wechat_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatUnbindBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; reaching the
        // return means all four views were found.
        missingId: {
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

            // viewLineTop is typed as View, so this lookup accepts any view class carrying that
            // ID.
            id = R.id.view_line_top;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            return new DialogWechatUnbindBinding((ConstraintLayout) rootView, tvNo, tvTitle, tvYes,
                    viewLineTop);
        }
        // getResourceName turns the stored numeric ID into its readable package:type/entry form,
        // for example package:id/tv_yes when tv_yes is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
