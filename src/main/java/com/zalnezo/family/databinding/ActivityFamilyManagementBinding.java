/*
 * Gives typed access to the views of the family-management screen so callers need not look each
 * one up by ID. A caller either inflates the layout through one of the two inflate overloads, both
 * of which end in bind, or passes bind a root view that is already inflated. bind looks up
 * twenty-three child views by resource ID in a fixed order and builds the binding only after every
 * lookup has returned a view. The first missing view stops the process with a NullPointerException
 * that names its ID. All fields are final, so the view references a binding holds never change
 * after construction.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamilyManagementBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns. bind casts the view it is given to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Text view found under R.id.cl_family_family_location. The field's type comes from the layout
     * element, whatever the ID's prefix says, and bind's assignment enforces that type.
     */
    @NonNull
    public final AppCompatTextView clFamilyFamilyLocation;

    @NonNull
    public final AppCompatTextView clFamilyFamilyLocationTitle;

    @NonNull
    public final ConstraintLayout clFamilyItemFamilyLocation;

    @NonNull
    public final AppCompatTextView clFamilyItemFamilyMemberMore;

    @NonNull
    public final ConstraintLayout clFamilyItemFamilyName;

    @NonNull
    public final ConstraintLayout clFamilyItemRoomManagement;

    @NonNull
    public final ConstraintLayout clFamilyItemTransferFamily;

    @NonNull
    public final ConstraintLayout clFamilyLayout;

    @NonNull
    public final AppCompatTextView clFamilyRoomManagement;

    @NonNull
    public final AppCompatTextView clFamilyRoomManagementTitle;

    @NonNull
    public final AppCompatTextView clFamilyTransferFamilyTitle;

    @NonNull
    public final ConstraintLayout clMemberLayout;

    @NonNull
    public final AppCompatImageView ivFamilyLocationNext;

    @NonNull
    public final AppCompatImageView ivFamilyNameNext;

    @NonNull
    public final AppCompatImageView ivRoomManagementNext;

    /**
     * Pull-to-refresh container from the SmartRefresh library. bind requires it to be present,
     * like every other view in this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The binding only holds this list. It sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvFamilyMember;

    /**
     * TitleBar from the project's common view package. The element under R.id.title_bar must be a
     * TitleBar or a subclass of it, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvFamilyFamilyMember;

    @NonNull
    public final AppCompatTextView tvFamilyFamilyName;

    @NonNull
    public final AppCompatTextView tvFamilyFamilyNameTitle;

    @NonNull
    public final AppCompatTextView tvFamilyManagementFamilyname;

    @NonNull
    public final AppCompatTextView tvItemFamilyBottomOk;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor stores the references as given and does no further checks.
     */
    private ActivityFamilyManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView clFamilyFamilyLocation,
            @NonNull AppCompatTextView clFamilyFamilyLocationTitle,
            @NonNull ConstraintLayout clFamilyItemFamilyLocation,
            @NonNull AppCompatTextView clFamilyItemFamilyMemberMore,
            @NonNull ConstraintLayout clFamilyItemFamilyName,
            @NonNull ConstraintLayout clFamilyItemRoomManagement,
            @NonNull ConstraintLayout clFamilyItemTransferFamily,
            @NonNull ConstraintLayout clFamilyLayout,
            @NonNull AppCompatTextView clFamilyRoomManagement,
            @NonNull AppCompatTextView clFamilyRoomManagementTitle,
            @NonNull AppCompatTextView clFamilyTransferFamilyTitle,
            @NonNull ConstraintLayout clMemberLayout,
            @NonNull AppCompatImageView ivFamilyLocationNext,
            @NonNull AppCompatImageView ivFamilyNameNext,
            @NonNull AppCompatImageView ivRoomManagementNext,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFamilyMember,
            @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvFamilyFamilyMember,
            @NonNull AppCompatTextView tvFamilyFamilyName,
            @NonNull AppCompatTextView tvFamilyFamilyNameTitle,
            @NonNull AppCompatTextView tvFamilyManagementFamilyname,
            @NonNull AppCompatTextView tvItemFamilyBottomOk) {
        this.rootView = rootView;
        this.clFamilyFamilyLocation = clFamilyFamilyLocation;
        this.clFamilyFamilyLocationTitle = clFamilyFamilyLocationTitle;
        this.clFamilyItemFamilyLocation = clFamilyItemFamilyLocation;
        this.clFamilyItemFamilyMemberMore = clFamilyItemFamilyMemberMore;
        this.clFamilyItemFamilyName = clFamilyItemFamilyName;
        this.clFamilyItemRoomManagement = clFamilyItemRoomManagement;
        this.clFamilyItemTransferFamily = clFamilyItemTransferFamily;
        this.clFamilyLayout = clFamilyLayout;
        this.clFamilyRoomManagement = clFamilyRoomManagement;
        this.clFamilyRoomManagementTitle = clFamilyRoomManagementTitle;
        this.clFamilyTransferFamilyTitle = clFamilyTransferFamilyTitle;
        this.clMemberLayout = clMemberLayout;
        this.ivFamilyLocationNext = ivFamilyLocationNext;
        this.ivFamilyNameNext = ivFamilyNameNext;
        this.ivRoomManagementNext = ivRoomManagementNext;
        this.refreshLayout = refreshLayout;
        this.rvFamilyMember = rvFamilyMember;
        this.titleBar = titleBar;
        this.tvFamilyFamilyMember = tvFamilyFamilyMember;
        this.tvFamilyFamilyName = tvFamilyFamilyName;
        this.tvFamilyFamilyNameTitle = tvFamilyFamilyNameTitle;
        this.tvFamilyManagementFamilyname = tvFamilyManagementFamilyname;
        this.tvItemFamilyBottomOk = tvItemFamilyBottomOk;
    }

    /**
     * Implements ViewBinding. It returns the view that was passed to bind, which after inflate is
     * the newly inflated layout root, ready for setContentView or for adding to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout parameters are then not
     * resolved against any parent, which suits a view that becomes an activity's content.
     */
    @NonNull
    public static ActivityFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, so the inflater returns the layout's own
        // root and not the parent. A non-null parent still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.activity_family_management, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyManagementBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the code below can still read
        // which ID failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return at its end. Code below
        // the block therefore runs only when some view is missing.
        missingId: {
            id = R.id.cl_family_family_location;
            // The generic result is cast at this assignment. A view of the wrong class under this
            // ID throws ClassCastException here instead of reaching the null check.
            AppCompatTextView clFamilyFamilyLocation = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyFamilyLocation == null) {
                break missingId;
            }

            id = R.id.cl_family_family_location_title;
            AppCompatTextView clFamilyFamilyLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyFamilyLocationTitle == null) {
                break missingId;
            }

            id = R.id.cl_family_item_family_location;
            ConstraintLayout clFamilyItemFamilyLocation = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyItemFamilyLocation == null) {
                break missingId;
            }

            id = R.id.cl_family_item_family_member_more;
            AppCompatTextView clFamilyItemFamilyMemberMore = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyItemFamilyMemberMore == null) {
                break missingId;
            }

            id = R.id.cl_family_item_family_name;
            ConstraintLayout clFamilyItemFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyItemFamilyName == null) {
                break missingId;
            }

            id = R.id.cl_family_item_room_management;
            ConstraintLayout clFamilyItemRoomManagement = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyItemRoomManagement == null) {
                break missingId;
            }

            id = R.id.cl_family_item_transfer_family;
            ConstraintLayout clFamilyItemTransferFamily = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyItemTransferFamily == null) {
                break missingId;
            }

            id = R.id.cl_family_layout;
            ConstraintLayout clFamilyLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyLayout == null) {
                break missingId;
            }

            id = R.id.cl_family_room_management;
            AppCompatTextView clFamilyRoomManagement = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyRoomManagement == null) {
                break missingId;
            }

            id = R.id.cl_family_room_management_title;
            AppCompatTextView clFamilyRoomManagementTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyRoomManagementTitle == null) {
                break missingId;
            }

            id = R.id.cl_family_transfer_family_title;
            AppCompatTextView clFamilyTransferFamilyTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyTransferFamilyTitle == null) {
                break missingId;
            }

            id = R.id.cl_member_layout;
            ConstraintLayout clMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMemberLayout == null) {
                break missingId;
            }

            id = R.id.iv_family_location_next;
            AppCompatImageView ivFamilyLocationNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLocationNext == null) {
                break missingId;
            }

            id = R.id.iv_family_name_next;
            AppCompatImageView ivFamilyNameNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyNameNext == null) {
                break missingId;
            }

            id = R.id.iv_room_management_next;
            AppCompatImageView ivRoomManagementNext = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomManagementNext == null) {
                break missingId;
            }

            // The order of lookups decides which ID is reported. If both refresh_layout and
            // title_bar are missing, the message names refresh_layout, because it is checked first
            // and the break skips every later lookup.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_family_member;
            RecyclerView rvFamilyMember = ViewBindings.findChildViewById(rootView, id);
            if (rvFamilyMember == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_family_family_member;
            AppCompatTextView tvFamilyFamilyMember = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyFamilyMember == null) {
                break missingId;
            }

            id = R.id.tv_family_family_name;
            AppCompatTextView tvFamilyFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyFamilyName == null) {
                break missingId;
            }

            id = R.id.tv_family_family_name_title;
            AppCompatTextView tvFamilyFamilyNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyFamilyNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_family_management_familyname;
            AppCompatTextView tvFamilyManagementFamilyname = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyManagementFamilyname == null) {
                break missingId;
            }

            id = R.id.tv_item_family_bottom_ok;
            AppCompatTextView tvItemFamilyBottomOk = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFamilyBottomOk == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned a view. The cast means that
            // binding a root which is not a ConstraintLayout throws ClassCastException even when
            // every child exists.
            return new ActivityFamilyManagementBinding((ConstraintLayout) rootView,
                    clFamilyFamilyLocation, clFamilyFamilyLocationTitle, clFamilyItemFamilyLocation,
                    clFamilyItemFamilyMemberMore, clFamilyItemFamilyName,
                    clFamilyItemRoomManagement, clFamilyItemTransferFamily, clFamilyLayout,
                    clFamilyRoomManagement, clFamilyRoomManagementTitle,
                    clFamilyTransferFamilyTitle, clMemberLayout, ivFamilyLocationNext,
                    ivFamilyNameNext, ivRoomManagementNext, refreshLayout, rvFamilyMember, titleBar,
                    tvFamilyFamilyMember, tvFamilyFamilyName, tvFamilyFamilyNameTitle,
                    tvFamilyManagementFamilyname, tvItemFamilyBottomOk);
        }
        // id still holds the ID whose lookup returned null. getResourceName turns it into its
        // qualified name, so a missing tv_item_family_bottom_ok gives a message ending in
        // "id/tv_item_family_bottom_ok".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers of bind and inflate need no throws clause.
        // No binding object exists on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
