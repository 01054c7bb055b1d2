/*
 * Implements the fragment_home binding for a layout with no variables or expressions. Its
 * constructor has mapBindings collect the layout's views into a 20-slot array and passes them to
 * the parent constructor by fixed index. sViewsWithIds sets the slot of each child, and slot 0
 * holds the root LinearLayout. A single dirty-flag long, read and written under the instance lock,
 * only tracks whether a rebind is pending. invalidateAll sets it, executeBindings clears it
 * without setting anything, and hasPendingBindings reports it.
 */
package com.zalnezo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. The constructor
        // reads these same slots, so a changed value must be matched at the cast that uses it. For
        // example, appbar_layout maps to 3, and bindings[3] is cast to AppBarLayout and passed as
        // the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.coordinator_token, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.tv_home_top_family, 4);
        sViewsWithIds.put(R.id.iv_home_item_message, 5);
        sViewsWithIds.put(R.id.v_home_read_label, 6);
        sViewsWithIds.put(R.id.iv_home_item_add, 7);
        sViewsWithIds.put(R.id.banner_home, 8);
        sViewsWithIds.put(R.id.v_hone_margin, 9);
        sViewsWithIds.put(R.id.cl_home_tab_layout, 10);
        sViewsWithIds.put(R.id.ll_home_tab_layout, 11);
        sViewsWithIds.put(R.id.tab_home, 12);
        sViewsWithIds.put(R.id.iv_home_item_room_management, 13);
        sViewsWithIds.put(R.id.v_home_tab_layout_cover, 14);
        sViewsWithIds.put(R.id.viewPager_home, 15);
        sViewsWithIds.put(R.id.ll_home_nologin_layout, 16);
        sViewsWithIds.put(R.id.ll_item_room_name_hint, 17);
        sViewsWithIds.put(R.id.ll_item_home_device_add, 18);
        sViewsWithIds.put(R.id.cl_item_virtual_experience, 19);
    }
    @NonNull
    private final LinearLayout boundView;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slots 1 to 19 from the table plus slot 0 for the root. mapBindings
        // runs inside the this(...) call because super needs the views as arguments and no
        // statement may come before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.zalnezo.main.banner.HomeBannerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Slot 0 is the layout root and must be a LinearLayout or this cast throws.
        this.boundView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on root so it can
        // be found from the view afterwards.
        this.boundView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned, so the flags are all ones at this
        // point. invalidateAll narrows them to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need separate
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the only work a rebind does here, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
