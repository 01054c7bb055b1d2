/*
 * Gives typed access to the delete-device dialog: a root ConstraintLayout, three
 * AppCompatTextViews and two plain Views. inflate loads R.layout.dialog_delete_device and passes
 * the root to bind. bind resolves each child by id in order, then either constructs the binding or
 * throws NullPointerException naming the first id it did not find.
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

import com.zalnezo.main.R;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class DialogDeleteDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDeleteDeviceContent;

    @NonNull
    public final AppCompatTextView tvItemCancel;

    @NonNull
    public final AppCompatTextView tvItemDelete;

    /**
     * Typed only as View, so any view class found under that id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View viewLineMiddle;

    @NonNull
    public final View viewLineTop;

    private DialogDeleteDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvDeleteDeviceContent,
            @NonNull AppCompatTextView tvItemCancel, @NonNull AppCompatTextView tvItemDelete,
            @NonNull View viewLineMiddle, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.tvDeleteDeviceContent = tvDeleteDeviceContent;
        this.tvItemCancel = tvItemCancel;
        this.tvItemDelete = tvItemDelete;
        this.viewLineMiddle = viewLineMiddle;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so inflate returns the layout root itself, which bind needs in
        // order to cast it. A non-null parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.dialog_delete_device, parent, false);
        // A true flag with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteDeviceBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id holding that view's id.
        int id;
        // Each id is assigned before its lookup. If view_line_middle is missing, for example, the
        // first three succeed and id holds R.id.view_line_middle at the break.
        missingId: {
            id = R.id.tv_delete_device_content;
            AppCompatTextView tvDeleteDeviceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteDeviceContent == null) {
                break missingId;
            }

            id = R.id.tv_item_cancel;
            AppCompatTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCancel == null) {
                break missingId;
            }

            id = R.id.tv_item_delete;
            AppCompatTextView tvItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDelete == null) {
                break missingId;
            }

            id = R.id.view_line_middle;
            // Returns null when no descendant of rootView has this id.
            View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMiddle == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root must be a ConstraintLayout or
            // the cast throws.
            return new DialogDeleteDeviceBinding((ConstraintLayout) rootView,
                    tvDeleteDeviceContent, tvItemCancel, tvItemDelete, viewLineMiddle, viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception naming the resource rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
