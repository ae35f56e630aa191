/*
 * Concrete binding for the item_withdraw_record layout that shows a withdraw record's money,
 * account text, status text and state panel. setWithdrawRecord registers the record as observable
 * slot 0, so later property changes reach onFieldChange, which turns each changed property into
 * its own bit of mDirtyFlags. executeBindings then takes and clears those bits under the lock and
 * uses one mask per view group to rewrite only the views whose inputs changed. The constructor
 * maps a fourteen-slot array of views and calls invalidateAll so the first pass writes all of
 * them.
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
import com.lornemex.common.bean.WithdrawRecordData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WithdrawRecordItemBindingImpl extends WithdrawRecordItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 13 hold views found by id; slots 0 to 4 are the root and the four bound views,
    // located by their binding tags.
    sViewsWithIds.put(R.id.payAccHint, 5);
    sViewsWithIds.put(R.id.collectMoneyHint, 6);
    sViewsWithIds.put(R.id.stateHint, 7);
    sViewsWithIds.put(R.id.countDownImage, 8);
    sViewsWithIds.put(R.id.countDownDay, 9);
    // The ids countDownHou, countDownMin and countDownSec fill slots 10 to 12, which are passed to
    // the base as countDownHour, countDownMinute and countDownSecond.
    sViewsWithIds.put(R.id.countDownHou, 10);
    sViewsWithIds.put(R.id.countDownMin, 11);
    sViewsWithIds.put(R.id.countDownSec, 12);
    sViewsWithIds.put(R.id.watchAdButton, 13);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public WithdrawRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public WithdrawRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.lornemex.ui.BoldTextView) bindings[6]
        , (com.lornemex.ui.BoldTextView) bindings[2]
        , (com.lornemex.ui.BoldTextView) bindings[9]
        , (com.lornemex.ui.BoldTextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.lornemex.ui.BoldTextView) bindings[11]
        , (com.lornemex.ui.BoldTextView) bindings[12]
        , (com.lornemex.ui.BoldTextView) bindings[5]
        , (com.lornemex.ui.BoldTextView) bindings[1]
        , (com.lornemex.ui.BoldTextView) bindings[7]
        , (com.lornemex.ui.BoldTextView) bindings[3]
        , (com.lornemex.ui.view.LoadingButton) bindings[13]
        );
    this.moneyText.setTag(null);
    this.stateLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.payPalAccountText.setTag(null);
    this.statusText.setTag(null);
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
      // Bit 0x10 is in all three masks used by executeBindings, so a single pass after this
      // refreshes every bound view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onWithdrawRecordChanged((WithdrawRecordData) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property sets only its own bit; for example, a money change sets 0x4, which
   * matches only mask 0x15 and rewrites just the money text. Unknown property ids return false.
   */
  public final boolean onWithdrawRecordChanged(WithdrawRecordData WithdrawRecord, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    if (fieldId == BR.payPalAccount) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    if (fieldId == BR.money) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    if (fieldId == BR.state) {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.withdrawRecord == variableId) {
        setWithdrawRecord((com.lornemex.common.bean.WithdrawRecordData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWithdrawRecord(@Nullable com.lornemex.common.bean.WithdrawRecordData WithdrawRecord) {
    // Registering before storing the field swaps the observed object under local id 0, which
    // matches case 0 of onFieldChange.
    updateRegistration(0, WithdrawRecord);
    this.withdrawRecord = WithdrawRecord;
    synchronized(this) {
      // Bit 0x1 appears in every view mask, so replacing the record refreshes all bound views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withdrawRecord);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String withdrawRecordMoney = null;
    int stateLayoutVisibility = 0;
    java.lang.String statusString = null;
    java.lang.String withdrawRecordPayPalAccount = null;
    int withdrawRecordState = 0;
    com.lornemex.common.bean.WithdrawRecordData withdrawRecord = this.withdrawRecord;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x19 covers the record (0x1), its state (0x8) and invalidate all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (withdrawRecord != null) {
                    // read WithdrawRecord.state
                    withdrawRecordState = withdrawRecord.getState();
                }
            // A null record leaves the state at 0, so it is handled like state 0: the panel is
            // visible and the status comes from the creating string.
            boolean stateIsZero = (withdrawRecordState) == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(stateIsZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // State 0 shows the state panel and the creating text; any other value, e.g. 2 or
                // -1, hides the panel with GONE and shows the failed text.
                stateLayoutVisibility = ((stateIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            statusString = ((stateIsZero) ? (this.statusText.getResources().getString(com.lornemex.ui.R.string.creating)) : (this.statusText.getResources().getString(com.lornemex.ui.R.string.failed)));
        }
                // Mask 0x15 adds the money bit 0x4, and mask 0x13 below adds the account bit 0x2.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (withdrawRecord != null) {
                        // read WithdrawRecord.money
                        withdrawRecordMoney = withdrawRecord.getMoney();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (withdrawRecord != null) {
                        // read WithdrawRecord.payPalAccount
                        withdrawRecordPayPalAccount = withdrawRecord.getPayPalAccount();
                    }
                }
    }
    // Views are written only after all values have been read, and each one under the same mask
    // that computed its value.
    if ((dirtyFlags & 0x19L) != 0) {

        this.stateLayout.setVisibility(stateLayoutVisibility);
        TextViewBindingAdapter.setText(this.statusText, statusString);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.moneyText, withdrawRecordMoney);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        TextViewBindingAdapter.setText(this.payPalAccountText, withdrawRecordPayPalAccount);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): withdrawRecord
      flag 1 (0x2L): withdrawRecord.payPalAccount
      flag 2 (0x4L): withdrawRecord.money
      flag 3 (0x8L): withdrawRecord.state
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): withdrawRecord.state != 0
      flag 6 (0x40L): withdrawRecord.state == 0
      flag 7 (0x80L): withdrawRecord.state != 0
      flag 8 (0x100L): withdrawRecord.state == 0
  flag mapping end*/
}
