/*
 * Abstract data binding for the fragment_wallet layout, exposing its coin, withdraw and game views
 * as fields. It also holds two bindable variables: the user info and the fragment that handles
 * clicks. Static factories inflate the layout or bind an existing view, using the default
 * DataBindingUtil component when none is given. Setting either variable goes through an abstract
 * setter, which the concrete subclass implements to update the views; the getters return the last
 * value set.
 */
package com.example.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wallet.R;
import com.example.wallet.WalletFragment;
import com.lornemex.common.bean.UserInfo;

public abstract class FragmentWalletBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The concrete subclass locates each view and passes it in once; being final, these references
   * never change afterwards.
   */
  @NonNull 
  public final LinearLayout coinLayout;
  @NonNull 
  public final com.lornemex.ui.BoldTextView coinNumberText;
  @NonNull 
  public final androidx.constraintlayout.widget.ConstraintLayout gameLayout;
  @NonNull 
  public final ImageView gameScratchStart;
  @NonNull 
  public final ImageView gameSlotStart;
  @NonNull 
  public final com.lornemex.ui.BoldTextView gameWelcomeText;
  @NonNull 
  public final ImageView gameWheelStart;
  @NonNull 
  public final com.lornemex.ui.BoldTextView historyText;
  @NonNull 
  public final com.lornemex.ui.BoldTextView coinUnitText;
  @NonNull 
  public final com.lornemex.ui.TitleBarView titleBar;
  @NonNull 
  public final com.lornemex.ui.BoldTextView withdrawText;
  @NonNull 
  public final RecyclerView withdrawRecycler;  


  /**
   * Written by setUserInfo in the subclass; null is allowed and is shown as zero coins.
   */
  @androidx.databinding.Bindable
  public UserInfo mUserInfo;

  /**
   * Supplies the click handler for the game buttons and the history text; null removes those
   * listeners.
   */
  @androidx.databinding.Bindable
  public WalletFragment mWalletFragment;

  /**
   * localFieldCount is the number of observable objects the subclass tracks.
   */
  public FragmentWalletBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout coinLayout, com.lornemex.ui.BoldTextView coinNumberText
      , androidx.constraintlayout.widget.ConstraintLayout gameLayout, ImageView gameScratchStart
      , ImageView gameSlotStart, com.lornemex.ui.BoldTextView gameWelcomeText, ImageView gameWheelStart
      , com.lornemex.ui.BoldTextView historyText, com.lornemex.ui.BoldTextView coinUnitText
      , com.lornemex.ui.TitleBarView titleBar, com.lornemex.ui.BoldTextView withdrawText
      , RecyclerView withdrawRecycler  ) {
    super(bindingComponent, root, localFieldCount );
    this.coinLayout = coinLayout;
    this.coinNumberText = coinNumberText;
    this.gameLayout = gameLayout;
    this.gameScratchStart = gameScratchStart;
    this.gameSlotStart = gameSlotStart;
    this.gameWelcomeText = gameWelcomeText;
    this.gameWheelStart = gameWheelStart;
    this.historyText = historyText;
    this.coinUnitText = coinUnitText;
    this.titleBar = titleBar;
    this.withdrawText = withdrawText;
    this.withdrawRecycler = withdrawRecycler;
    
  }

  /**
   * Inflates with no parent and no attachment, through the component-taking overload.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wallet and returns its binding; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_wallet.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable 
      Object component) {
    return (FragmentWalletBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wallet);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Same contract as setUserInfo, for the click-handling fragment.
   */
  public abstract void setWalletFragment(@Nullable WalletFragment walletFragment);

  @Nullable
  public WalletFragment getWalletFragment() {
    return mWalletFragment;
  }
}
