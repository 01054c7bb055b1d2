/*
 * Binds the layout_firmware_upgrade_item layout to typed fields for its ConstraintLayout root, two
 * image views, two LinearLayouts and five text views. A caller inflates it through either inflate
 * overload or passes an existing view to bind; both paths end in bind, which finds all nine
 * children in a fixed order before building the instance. If any child is missing, bind throws
 * NullPointerException naming that child's resource, so a returned binding always has every field
 * set.
 */
package com.zalnezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.mine.R;

public final class LayoutFirmwareUpgradeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDeviceIcon;

    @NonNull
    public final AppCompatImageView ivLoadingHint;

    @NonNull
    public final LinearLayout llTopLayout;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvDeviceVersion;

    /**
     * Typed as LinearLayout despite its tv prefix, so the view carrying tv_item_upgrade must be a
     * LinearLayout; any other type throws ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayout tvItemUpgrade;

    @NonNull
    public final AppCompatTextView tvLoadingHint;

    @NonNull
    public final AppCompatTextView tvUpgradeTitle;

    /**
     * Private, so instances come only from bind after all nine lookups succeed.
     */
    private LayoutFirmwareUpgradeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDeviceIcon, @NonNull AppCompatImageView ivLoadingHint,
            @NonNull LinearLayout llTopLayout, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceVersion,
            @NonNull LinearLayout tvItemUpgrade, @NonNull AppCompatTextView tvLoadingHint,
            @NonNull AppCompatTextView tvUpgradeTitle) {
        this.rootView = rootView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivLoadingHint = ivLoadingHint;
        this.llTopLayout = llTopLayout;
        this.tvDescription = tvDescription;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceVersion = tvDeviceVersion;
        this.tvItemUpgrade = tvItemUpgrade;
        this.tvLoadingHint = tvLoadingHint;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFirmwareUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout params come from the layout alone and
        // the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFirmwareUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to shape the root's layout params, yet attach is false, so inflate
        // returns the item root itself, which bind requires.
        View root = inflater.inflate(R.layout.layout_firmware_upgrade_item, parent, false);
        // True with a null parent fails at addView, so attaching needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFirmwareUpgradeItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            // Lookups follow the field order; with both iv_device_icon and tv_upgrade_title
            // absent, only iv_device_icon is reported, since the first miss breaks out.
            id = R.id.iv_device_icon;
            AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            id = R.id.iv_loading_hint;
            AppCompatImageView ivLoadingHint = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingHint == null) {
                break missingId;
            }

            id = R.id.ll_top_layout;
            LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_version;
            AppCompatTextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceVersion == null) {
                break missingId;
            }

            id = R.id.tv_item_upgrade;
            LinearLayout tvItemUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_loading_hint;
            AppCompatTextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingHint == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_title;
            AppCompatTextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeTitle == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned views; the cast requires the root passed
            // in to be a ConstraintLayout.
            return new LayoutFirmwareUpgradeItemBinding((ConstraintLayout) rootView, ivDeviceIcon,
                    ivLoadingHint, llTopLayout, tvDescription, tvDeviceName, tvDeviceVersion,
                    tvItemUpgrade, tvLoadingHint, tvUpgradeTitle);
        }
        // Reached only by a break; for example, a missing tv_loading_hint gives Missing required
        // view with ID: package:id/tv_loading_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
