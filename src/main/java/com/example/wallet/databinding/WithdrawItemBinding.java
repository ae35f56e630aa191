/*
 * Declares the abstract binding for the item_withdraw layout. Four views from that layout are
 * exposed as final fields, and two bindable variables, user info and withdraw data, are held for a
 * concrete subclass to apply. The static inflate and bind methods are the entry points, and each
 * one goes through the data binding library with R.layout.item_withdraw. The library builds the
 * matching concrete binding, which fills these fields through the constructor and implements the
 * two abstract setters.
 */
package com.example.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.wallet.R;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.common.bean.WithdrawData;
import com.lornemex.ui.BoldTextView;

public abstract class WithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final BoldTextView coinNumberText;

  /**
   * Holds the view whose layout id is getText.
   */
  @NonNull
  public final BoldTextView getTextView;

  @NonNull
  public final ImageView iconImage;

  @androidx.databinding.Bindable
  public UserInfo userInfo;

  @androidx.databinding.Bindable
  protected WithdrawData withdrawData;

  /**
   * Only the concrete binding calls this, passing the views it found in the inflated tree; the
   * local field count tells the base class how many observable slots to track.
   */
  public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinImage, BoldTextView coinNumberText, BoldTextView getTextView, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImage = coinImage;
    this.coinNumberText = coinNumberText;
    this.getTextView = getTextView;
    this.iconImage = iconImage;
  }

  public abstract void setWithdrawData(@Nullable WithdrawData withdrawData);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @Nullable
  public WithdrawData getWithdrawData() {
    return withdrawData;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, component);
  }

  public static WithdrawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_withdraw; the library returns the binding
    // registered for that layout.
    return (WithdrawItemBinding) ViewDataBinding.bind(component, view, R.layout.item_withdraw);
  }
}
