/*
 * Concrete binding for activity_account_and_security that only holds view references and binds no
 * variables. The constructor has the runtime walk the tree once through mapBindings, which fills a
 * 15-slot array, and then passes those slots to the superclass. Slot 0 is the root and slots 1 to
 * 14 come from sViewsWithIds. One dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.zalnezo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.mine.R;

public class ActivityAccountAndSecurityBindingImpl extends ActivityAccountAndSecurityBinding {

  /**
   * The layout includes no other layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Each number must be unique and fall
   * between 1 and 14, because slot 0 is the root and mapBindings allocates 15 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_setting_title, 1);
    sViewsWithIds.put(R.id.cl_user_phone, 2);
    sViewsWithIds.put(R.id.tv_user_phone_title, 3);
    sViewsWithIds.put(R.id.tv_user_phone, 4);
    sViewsWithIds.put(R.id.iv_phone_next, 5);
    sViewsWithIds.put(R.id.cl_user_password, 6);
    sViewsWithIds.put(R.id.tv_user_password_title, 7);
    sViewsWithIds.put(R.id.tv_user_password, 8);
    sViewsWithIds.put(R.id.iv_password_next, 9);
    sViewsWithIds.put(R.id.cl_user_wx, 10);
    sViewsWithIds.put(R.id.tv_user_wx_title, 11);
    sViewsWithIds.put(R.id.tv_user_wx, 12);
    sViewsWithIds.put(R.id.iv_wx_next, 13);
    sViewsWithIds.put(R.id.tv_item_confirm_cancellation, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAccountAndSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root slot plus the fourteen ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAccountAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. Slot indices follow the superclass parameter
    // order; for example, the first view argument, clUserPassword, reads slot 6, which the static
    // block assigns to R.id.cl_user_password.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.zalnezo.common.view.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root, so the binding can
    // later be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so a first binding pass gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. The field starts as all ones, so the binding
        // counts as pending from construction until executeBindings resets it. The lock keeps this
        // write consistent with the reads in hasPendingBindings and the reset in executeBindings.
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
    // No variables exist to store, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Clearing the flags is the whole pass, and after it
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
