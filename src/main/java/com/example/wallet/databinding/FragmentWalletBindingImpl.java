/*
 * Concrete binding for fragment_wallet that keeps the coin texts and click listeners in step with
 * its two variables. Setters and the userInfo observer set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, and it recomputes and applies only the
 * groups the bits select. The bits are 0x1 for a replaced userInfo, 0x2 for a replaced
 * walletFragment, 0x4 for a coinNumber change and 0x8 for full invalidation.
 */
package com.example.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wallet.BR;
import com.example.wallet.R;
import com.example.wallet.WalletFragment;
import com.lornemex.common.bean.UserInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions get slots 7-12, slots 1-6 hold the views that carry bindings, and
    // slot 0 is the root scroll view, 13 slots in all. Slot 9 is looked up by R.id.withdraw and
    // becomes withdrawText.
    sViewsWithIds.put(R.id.titleBar, 7);
    sViewsWithIds.put(R.id.coinLayout, 8);
    sViewsWithIds.put(R.id.withdraw, 9);
    sViewsWithIds.put(R.id.withdrawRecycler, 10);
    sViewsWithIds.put(R.id.gameLayout, 11);
    sViewsWithIds.put(R.id.gameWelcomeText, 12);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  // variables
  public ClickListener clickListener;
  public long dirtyFlags = -1L;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public FragmentWalletBindingImpl(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // With localFieldCount 1, userInfo is observed as local field 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[8]
        , (com.lornemex.ui.BoldTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (com.lornemex.ui.BoldTextView) bindings[12]
        , (ImageView) bindings[3]
        , (com.lornemex.ui.BoldTextView) bindings[6]
        , (com.lornemex.ui.BoldTextView) bindings[2]
        , (com.lornemex.ui.TitleBarView) bindings[7]
        , (com.lornemex.ui.BoldTextView) bindings[9]
        , (RecyclerView) bindings[10]    );
    this.coinNumberText.setTag(null);
    this.gameScratchStart.setTag(null);
    this.gameSlotStart.setTag(null);
    this.gameWheelStart.setTag(null);
    this.historyText.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.coinUnitText.setTag(null);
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
        // 0x8 falls inside both masks used by executeBindings, so a full invalidation refreshes
        // both the texts and the listeners.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
  * executeBindings
  */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits for the next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
          UserInfo userInfo = mUserInfo;
          WalletFragment walletFragment = mWalletFragment;

        java.lang.String userInfoCoinNumberToString = null;
        java.lang.String coinValueText = null;
        ClickListener walletFragmentOnClickListener = null;
    // 0xd covers 0x1, 0x4 and 0x8: a new userInfo, a coinNumber change or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {
            int coinNumber = 0;

            if (userInfo != null) {
                // read userInfo.coinNumber
                coinNumber = userInfo.getCoinNumber();
            }

            // 1000 coins are shown as one dollar
            int coinValue = coinNumber / 1000;
            // Integer division truncates toward zero: 2500 coins shows $2 and 999 shows $0, while
            // a null userInfo shows 0 and $0.
            userInfoCoinNumberToString = java.lang.String.valueOf(coinNumber);
            coinValueText = ("$")+(java.lang.String.valueOf(coinValue));
    }
    // 0xa covers 0x2 and 0x8. With a null walletFragment the listener stays null, so the later
    // step removes the click listeners from all four views.
    if ((dirtyFlags & 0xaL) != 0 && walletFragment != null) {
            // One ClickListener is created on first need and then reused, only rebound to the
            // current fragment.
            ClickListener listener = clickListener;
            if (listener == null) {
                listener = new ClickListener();
                clickListener = listener;
            }
            walletFragmentOnClickListener = listener.bindFragment(walletFragment);
    }

    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.coinNumberText, userInfoCoinNumberToString);
        TextViewBindingAdapter.setText(this.coinUnitText, coinValueText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.gameScratchStart.setOnClickListener(walletFragmentOnClickListener);
        this.gameSlotStart.setOnClickListener(walletFragmentOnClickListener);
        this.gameWheelStart.setOnClickListener(walletFragmentOnClickListener);
        this.historyText.setOnClickListener(walletFragmentOnClickListener);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the userInfo registered in setUserInfo.
            return onChangeUserInfo((UserInfo) object, fieldId);
        default:
            return false;
    }
  }
  public final boolean onChangeUserInfo(UserInfo userInfo, int fieldId) {
    // A whole-object change marks 0x1 and a coinNumber change marks 0x4; any other property
    // returns false and triggers no rebind.
    if (fieldId == BR._all) {
          synchronized(this) {
                this.dirtyFlags |= 0x1L;
          }
              return true;
    }
    else if (fieldId == BR.coinNumber) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
                return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than userInfo and walletFragment.
      if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
      } else if (BR.walletFragment == variableId) {
            setWalletFragment((WalletFragment) variable);
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo UserInfo) {
    // Moves observation to the new userInfo under local id 0, so coinNumber changes on it reach
    // onChangeUserInfo.
    updateRegistration(0, UserInfo);
    this.mUserInfo = UserInfo;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }
  @Override
  public void setWalletFragment(@Nullable WalletFragment WalletFragment) {
    // The fragment is not observed; only replacing it marks 0x2.
    this.mWalletFragment = WalletFragment;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.walletFragment);
    super.requestRebind();
  }
    /**
     * 将点击事件转发给 WalletFragment
     */
    public static class ClickListener implements View.OnClickListener {
        public WalletFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the bound fragment, so value must have been set by
            // bindFragment.
            this.value.onClick(arg0);
        }
        public ClickListener bindFragment(WalletFragment value) {
            this.value = value;
            // Returns null for a null fragment, so executeBindings installs no listener in that
            // case.
            return this.value == null ? null : this;
        }
    }
}
