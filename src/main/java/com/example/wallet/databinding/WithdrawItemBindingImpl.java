/*
 * Concrete binding for the item_withdraw layout that writes the withdraw data's coin number and
 * money into two text views. A setter records which variable changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views that the set bits reach. The constructor maps the inflated tree into a
 * six-slot array, assigns views from it, and ends with invalidateAll so the first pass writes
 * every bound view.
 */
package com.example.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.wallet.BR;
import com.example.wallet.R;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WithdrawItemBindingImpl extends WithdrawItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids go to slots 3 to 5; slots 0 to 2 are the root and the two bound texts,
    // located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconImage, 3);
    sViewsWithIds.put(R.id.coinImage, 4);
    sViewsWithIds.put(R.id.getText, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final BoldTextView moneyText;

  public WithdrawItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public WithdrawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.lornemex.ui.BoldTextView) bindings[2]
        , (com.lornemex.ui.BoldTextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the binding tag once the view has been mapped into its slot.
    this.coinNumberText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.moneyText = (com.lornemex.ui.BoldTextView) bindings[1];
    this.moneyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, so any pending bits collapse into the single
      // invalidate-all bit 0x4, which executeBindings counts as covering withdraw data.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onUserInfoChanged((UserInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1; any other property id returns false and
   * marks nothing.
   */
  public final boolean onUserInfoChanged(UserInfo UserInfo, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.withdrawData == variableId) {
        setWithdrawData((com.lornemex.common.bean.WithdrawData) variable);
      }
      else if (BR.userInfo == variableId) {
        setUserInfo((com.lornemex.common.bean.UserInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  @Override
  public void setWithdrawData(@Nullable com.lornemex.common.bean.WithdrawData WithdrawData) {
    this.withdrawData = WithdrawData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.withdrawData);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter called during this pass marks
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String withdrawDataMoney = null;
    int withdrawDataCoinNumber = 0;
    com.lornemex.common.bean.WithdrawData withdrawData = this.withdrawData;
    java.lang.String withdrawDataCoinNumberString = null;

    // Mask 0x6 is withdraw data (0x2) plus invalidate all (0x4); the user info bit alone, e.g.
    // flags 0x1, gives 0x1 & 0x6 = 0 and updates no view.
    if ((dirtyFlags & 0x6L) != 0) {

            if (withdrawData != null) {
                // read WithdrawData.coinNumber
                withdrawDataCoinNumber = withdrawData.getCoinNumber();
                // read WithdrawData.money
                withdrawDataMoney = withdrawData.getMoney();
            }

        // With null withdraw data the coin count stays 0, so the coin text shows "0" while the
        // money text is set to null.
        withdrawDataCoinNumberString = java.lang.String.valueOf(withdrawDataCoinNumber);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.coinNumberText, withdrawDataCoinNumberString);
        TextViewBindingAdapter.setText(this.moneyText, withdrawDataMoney);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): withdrawData
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
