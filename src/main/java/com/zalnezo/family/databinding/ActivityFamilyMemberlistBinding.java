/*
 * Gives typed access to the member-list screen's views: a RecyclerView, a TitleBar and an invite
 * text view, held in final fields next to the root. Both inflate overloads end in bind, which
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find. A binding that is returned therefore always holds all three views.
 */
package com.zalnezo.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.common.view.TitleBar;
import com.zalnezo.family.R;

public final class ActivityFamilyMemberlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final TitleBar tbTitle;

    @NonNull
    public final AppCompatTextView tvItemInviteMember;

    private ActivityFamilyMemberlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMemberList, @NonNull TitleBar tbTitle,
            @NonNull AppCompatTextView tvItemInviteMember) {
        this.rootView = rootView;
        this.rvMemberList = rvMemberList;
        this.tbTitle = tbTitle;
        this.tvItemInviteMember = tvItemInviteMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyMemberlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root and not the parent is returned. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_family_memberlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyMemberlistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checks run in declaration order. If rv_member_list and tb_title are both
            // missing, only rv_member_list is reported.
            id = R.id.rv_member_list;
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missingId;
            }

            id = R.id.tb_title;
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_invite_member;
            AppCompatTextView tvItemInviteMember = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInviteMember == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or ClassCastException follows
            // even when all three children were found.
            return new ActivityFamilyMemberlistBinding((ConstraintLayout) rootView, rvMemberList,
                    tbTitle, tvItemInviteMember);
        }
        // The failed lookup's ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
