/*
 * Gives typed access to the activate-device dialog's views: a root ConstraintLayout, five
 * LinearLayouts, a CircularProgressBar and four AppCompatTextViews. Both inflate overloads inflate
 * R.layout.dialog_activate_device and pass the root to bind. bind looks up each child by id in a
 * fixed order. It then either builds the binding with every reference or throws, naming the first
 * id it could not find. Every field is final and set once by the private constructor, so a binding
 * keeps pointing at the view tree it was built from.
 */
package com.zalnezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.CircularProgressBar;
import com.zalnezo.main.R;

/**
 * Instances come only from bind, because the constructor is private, so callers never hold a
 * binding with a null view.
 */
public final class DialogActivateDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llLayoutButtom;

    @NonNull
    public final LinearLayout llLayoutFour;

    @NonNull
    public final LinearLayout llLayoutOne;

    @NonNull
    public final LinearLayout llLayoutThree;

    @NonNull
    public final LinearLayout llLayoutTwo;

    @NonNull
    public final CircularProgressBar pbProgressBar;

    @NonNull
    public final AppCompatTextView tvItemLeft;

    @NonNull
    public final AppCompatTextView tvItemOk;

    @NonNull
    public final AppCompatTextView tvItemRight;

    @NonNull
    public final AppCompatTextView tvProgress;

    /**
     * bind has already checked every argument for null before calling this.
     */
    private DialogActivateDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llLayoutButtom, @NonNull LinearLayout llLayoutFour,
            @NonNull LinearLayout llLayoutOne, @NonNull LinearLayout llLayoutThree,
            @NonNull LinearLayout llLayoutTwo, @NonNull CircularProgressBar pbProgressBar,
            @NonNull AppCompatTextView tvItemLeft, @NonNull AppCompatTextView tvItemOk,
            @NonNull AppCompatTextView tvItemRight, @NonNull AppCompatTextView tvProgress) {
        this.rootView = rootView;
        this.llLayoutButtom = llLayoutButtom;
        this.llLayoutFour = llLayoutFour;
        this.llLayoutOne = llLayoutOne;
        this.llLayoutThree = llLayoutThree;
        this.llLayoutTwo = llLayoutTwo;
        this.pbProgressBar = pbProgressBar;
        this.tvItemLeft = tvItemLeft;
        this.tvItemOk = tvItemOk;
        this.tvItemRight = tvItemRight;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no LayoutParams from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent. That lets bind cast it to ConstraintLayout, while a non-null parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_activate_device, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivateDeviceBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's id.
        int id;
        // For example, if tv_item_ok is absent, the first seven lookups succeed and id still holds
        // R.id.tv_item_ok when control reaches the getResourceName call.
        missingId: {
            id = R.id.ll_layout_buttom;
            // findChildViewById searches rootView's descendants and returns null when the id is
            // absent. A view of the wrong class fails with ClassCastException at this assignment,
            // not through the null branch.
            LinearLayout llLayoutButtom = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutButtom == null) {
                break missingId;
            }

            id = R.id.ll_layout_four;
            LinearLayout llLayoutFour = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutFour == null) {
                break missingId;
            }

            id = R.id.ll_layout_one;
            LinearLayout llLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutOne == null) {
                break missingId;
            }

            id = R.id.ll_layout_three;
            LinearLayout llLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutThree == null) {
                break missingId;
            }

            id = R.id.ll_layout_two;
            LinearLayout llLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutTwo == null) {
                break missingId;
            }

            id = R.id.pb_progress_bar;
            CircularProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_item_left;
            AppCompatTextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLeft == null) {
                break missingId;
            }

            id = R.id.tv_item_ok;
            AppCompatTextView tvItemOk = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOk == null) {
                break missingId;
            }

            id = R.id.tv_item_right;
            AppCompatTextView tvItemRight = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRight == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // This line is reached only when all ten lookups were non-null. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogActivateDeviceBinding((ConstraintLayout) rootView, llLayoutButtom,
                    llLayoutFour, llLayoutOne, llLayoutThree, llLayoutTwo, pbProgressBar,
                    tvItemLeft, tvItemOk, tvItemRight, tvProgress);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing, never by returning null, and no partly filled binding
        // is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
