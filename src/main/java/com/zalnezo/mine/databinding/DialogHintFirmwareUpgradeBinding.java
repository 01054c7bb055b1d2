/*
 * Wraps the firmware-upgrade hint dialog layout, a ConstraintLayout with content, title, yes and
 * no texts, as typed fields. inflate creates the tree and passes its root to bind. bind checks the
 * four children in the order tv_content, tv_no, tv_title, tv_yes, and either returns the binding
 * or throws for the first one not found.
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

public final class DialogHintFirmwareUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    private DialogHintFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNo,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root itself. When
        // attaching is asked for, it happens through addView below, which throws on a null parent.
        View root = inflater.inflate(R.layout.dialog_hint_firmware_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintFirmwareUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup keeps the failing id available after the break. For
        // example, if tv_title is missing, tv_content and tv_no are found first and the message
        // names tv_title.
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogHintFirmwareUpgradeBinding((ConstraintLayout) rootView, tvContent, tvNo,
                    tvTitle, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, because a successful pass returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
