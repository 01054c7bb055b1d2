/*
 * Wraps the edit-nickname dialog layout as typed fields: a ClearEditText for the name, title, yes
 * and no texts, and a top divider view. inflate builds the view tree and hands its root to bind.
 * bind looks up the five children in turn and either returns the binding or throws for the first
 * one absent, so a returned binding never has a null field.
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

import com.zalnezo.base.weights.ClearEditText;
import com.zalnezo.mine.R;

public final class DialogEditNicknameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClearEditText etNickname;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    @NonNull
    public final View viewLineTop;

    private DialogEditNicknameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClearEditText etNickname, @NonNull AppCompatTextView tvNo,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
            @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.etNickname = etNickname;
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
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params while the
        // inflater still returns the layout root; the explicit addView then attaches it. A true
        // flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditNicknameBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, control leaves this labelled block with id still set to the view
        // that was searched for. For example, a missing view_line_top is reported by that resource
        // name. Only the first missing view is reported.
        missingId: {
            id = R.id.et_nickname;
            ClearEditText etNickname = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.tv_no;
            AppCompatTextView tvNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            AppCompatTextView tvYes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            // There is no cast here, because the divider is bound as a plain View.
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            return new DialogEditNicknameBinding((ConstraintLayout) rootView, etNickname, tvNo,
                    tvTitle, tvYes, viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
