/*
 * Concrete binding for activity_cancel_account_wait with no variables and no observed fields, so a
 * binding pass only resets the dirty state. sViewsWithIds gives each child with an ID a slot,
 * mapBindings fills a six-slot array from the root, and the private constructor casts those slots
 * into the base fields. Access to mDirtyFlags is synchronized on this. It starts as all ones;
 * invalidateAll sets it to 0x1L and requests a rebind, and executeBindings sets it to 0, after
 * which hasPendingBindings reports false.
 */
package com.zalnezo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnezo.mine.R;

public class ActivityCancelAccountWaitBindingImpl extends ActivityCancelAccountWaitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot indices pair with the constructor casts: tv_account_date is slot 4, so bindings[4]
    // becomes tvAccountDate; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_title_hint, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_account_date, 4);
    sViewsWithIds.put(R.id.tv_item_withdraw_an_application, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityCancelAccountWaitBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCancelAccountWaitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor's parameters, so the slots are read as 1, 4, 3, 5, 2.
    super(bindingComponent, root, 0
      , (com.zalnezo.common.view.TitleBar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to root as a tag, so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
