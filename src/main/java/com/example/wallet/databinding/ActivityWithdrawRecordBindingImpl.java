/*
 * Concrete binding for activity_withdraw_record. mapBindings fills a three-slot array from the
 * root, and the constructor casts those slots into the views. With no variables or expressions,
 * executeBindings only clears the dirty flag.
 */
package com.example.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.wallet.R;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes cast in the constructor; slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  public long dirtyFlags = -1L;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public ActivityWithdrawRecordBindingImpl(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // With localFieldCount 0 nothing is observed, so onFieldChange never asks for a rebind.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
    
        , (com.lornemex.ui.TitleBarView) bindings[1]    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding, and invalidateAll then schedules the first binding pass,
    // which does nothing.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit; hasPendingBindings stays true until executeBindings resets it
        // to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
  * executeBindings
  */
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }


}
