/*
 * Gives typed access to the edit-device-name dialog: a root ConstraintLayout, a ClearEditText,
 * three AppCompatTextViews and a divider View. inflate loads R.layout.dialog_edit_device_name and
 * hands its root to bind. bind finds each child by id in a fixed order and either constructs the
 * binding or throws NullPointerException with the first missing id's resource name.
 */
package com.zalnezo.main.databinding;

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
import com.zalnezo.main.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogEditDeviceNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a missing edit field is the first failure reported.
     */
    @NonNull
    public final ClearEditText etDevicename;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    @NonNull
    public final View viewLineTop;

    private DialogEditDeviceNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClearEditText etDevicename, @NonNull AppCompatTextView tvNo,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes,
            @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.etDevicename = etDevicename;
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
    public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached, without LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, not the parent, so the later
        // cast to ConstraintLayout works.
        View root = inflater.inflate(R.layout.dialog_edit_device_name, parent, false);
        // A null parent combined with true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditDeviceNameBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's id.
        int id;
        // For example, if tv_yes is absent, id holds R.id.tv_yes when the break exits this block.
        missingId: {
            id = R.id.et_devicename;
            // Any descendant found under this id must be a ClearEditText, or the assignment throws
            // ClassCastException.
            ClearEditText etDevicename = ViewBindings.findChildViewById(rootView, id);
            if (etDevicename == null) {
                break missingId;
            }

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

            // Only reached after all five lookups succeed; a root other than ConstraintLayout
            // makes the cast throw.
            return new DialogEditDeviceNameBinding((ConstraintLayout) rootView, etDevicename, tvNo,
                    tvTitle, tvYes, viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Exceptions carry the full resource name of the id that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
