/*
 * Fills FragmentServiceBinding's nineteen view fields from the fragment_service layout, with no
 * variables and no observed fields. A static table maps each child view id to a slot from 1 to 19.
 * mapBindings then fills a 20-slot array in which slot 0 is the root ConstraintLayout. The private
 * constructor hands the slots to the superclass in its parameter order. Rebinding is tracked with
 * one dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.zalnezo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.main.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the 20 given to mapBindings is one more than the highest
        // slot. Adding a view needs a new slot here, a larger count and a matching constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.cl_service_mydevice_layout, 2);
        sViewsWithIds.put(R.id.tv_service_mydevice_title, 3);
        sViewsWithIds.put(R.id.tv_item_device_all, 4);
        sViewsWithIds.put(R.id.rv_mydevice_list, 5);
        sViewsWithIds.put(R.id.cl_service_layout, 6);
        sViewsWithIds.put(R.id.tv_service_title, 7);
        sViewsWithIds.put(R.id.tv_item_progress_squery, 8);
        sViewsWithIds.put(R.id.tv_service_itemone, 9);
        sViewsWithIds.put(R.id.iv_item_install, 10);
        sViewsWithIds.put(R.id.iv_item_maintain, 11);
        sViewsWithIds.put(R.id.iv_item_parts, 12);
        sViewsWithIds.put(R.id.iv_item_specification, 13);
        sViewsWithIds.put(R.id.cl_item_online_customer_service, 14);
        sViewsWithIds.put(R.id.iv_service_img, 15);
        sViewsWithIds.put(R.id.cl_item_video_customer_service, 16);
        sViewsWithIds.put(R.id.iv_video_service_img, 17);
        sViewsWithIds.put(R.id.cl_item_customer_service_hotline, 18);
        sViewsWithIds.put(R.id.iv_hotline_service_img, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // cl_item_customer_service_hotline sits in slot 18, so bindings[18] comes first as
        // clItemCustomerServiceHotline. bindings[1], the refresh_layout view, is the thirteenth
        // view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on the root, so the
        // root can be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing else runs, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
