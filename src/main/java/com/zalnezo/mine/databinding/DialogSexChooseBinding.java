/*
 * Wraps the dialog_sex_choose layout so callers reach its ConstraintLayout root and six child
 * views through typed final fields. Callers inflate the layout through either inflate factory,
 * both of which end in bind, or pass an already inflated view straight to bind. bind resolves
 * every child before calling the private constructor, so a returned instance has every field set.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.mine.R;

public final class DialogSexChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSexBoy;

    @NonNull
    public final ConstraintLayout clSexGirl;

    @NonNull
    public final AppCompatImageView ivSexBoy;

    @NonNull
    public final AppCompatImageView ivSexGirl;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvSexChooseHint;

    private DialogSexChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSexBoy, @NonNull ConstraintLayout clSexGirl, @NonNull AppCompatImageView ivSexBoy, @NonNull AppCompatImageView ivSexGirl, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSexChooseHint) {
        this.rootView = rootView;
        this.clSexBoy = clSexBoy;
        this.clSexGirl = clSexGirl;
        this.ivSexBoy = ivSexBoy;
        this.ivSexGirl = ivSexGirl;
        this.tvCancel = tvCancel;
        this.tvSexChooseHint = tvSexChooseHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params suit it, but keeps attach false so inflate
        // returns the layout root that bind needs; attaching is done just below.
        View root = inflater.inflate(R.layout.dialog_sex_choose, parent, false);
        // True needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexChooseBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID that was not found.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss: if cl_sex_boy and tv_cancel
            // were both absent, only cl_sex_boy would be reported.
            id = R.id.cl_sex_boy;
            ConstraintLayout clSexBoy = ViewBindings.findChildViewById(rootView, id);
            if (clSexBoy == null) {
                break missingId;
            }

            id = R.id.cl_sex_girl;
            ConstraintLayout clSexGirl = ViewBindings.findChildViewById(rootView, id);
            if (clSexGirl == null) {
                break missingId;
            }

            id = R.id.iv_sex_boy;
            AppCompatImageView ivSexBoy = ViewBindings.findChildViewById(rootView, id);
            if (ivSexBoy == null) {
                break missingId;
            }

            id = R.id.iv_sex_girl;
            AppCompatImageView ivSexGirl = ViewBindings.findChildViewById(rootView, id);
            if (ivSexGirl == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sex_choose_hint;
            AppCompatTextView tvSexChooseHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSexChooseHint == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout; otherwise it
            // throws ClassCastException.
            return new DialogSexChooseBinding((ConstraintLayout) rootView, clSexBoy, clSexGirl,
                    ivSexBoy, ivSexGirl, tvCancel, tvSexChooseHint);
        }
        // For a missing tv_cancel this gives a name of the form package:id/tv_cancel, and the
        // message Missing required view with ID: package:id/tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
