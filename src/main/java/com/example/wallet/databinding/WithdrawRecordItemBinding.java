/*
 * Declares the abstract binding for the item_withdraw_record layout. Thirteen views of that layout
 * are kept as final fields, and one bindable withdraw record variable is stored for a concrete
 * subclass to apply through the abstract setter. Callers get an instance through the static
 * inflate and bind methods, each of which resolves R.layout.item_withdraw_record through the data
 * binding library. The library then builds the concrete binding and hands it the views through the
 * constructor.
 */
package com.example.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.wallet.R;
import com.lornemex.common.bean.WithdrawRecordData;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.view.LoadingButton;

public abstract class WithdrawRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView collectMoneyHint;

  @NonNull
  public final BoldTextView moneyText;

  @NonNull
  public final BoldTextView countDownDay;

  @NonNull
  public final BoldTextView countDownHour;

  @NonNull
  public final ImageView countDownImage;

  /**
   * The concrete binding shows or hides this panel according to the record's state.
   */
  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final BoldTextView countDownMinute;

  @NonNull
  public final BoldTextView countDownSecond;

  @NonNull
  public final BoldTextView payAccHint;

  @NonNull
  public final BoldTextView payPalAccountText;

  @NonNull
  public final BoldTextView stateHint;

  @NonNull
  public final BoldTextView statusText;

  @NonNull
  public final LoadingButton watchAdButton;

  /**
   * Read through getWithdrawRecord and written by the subclass's setter, which also registers the
   * record for change callbacks.
   */
  @androidx.databinding.Bindable
  protected WithdrawRecordData withdrawRecord;

  /**
   * The thirteen view parameters must arrive in this order, because the concrete binding passes
   * them from its mapped array in the same order; adding a view means changing both signatures
   * together.
   */
  public WithdrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView collectMoneyHint, BoldTextView moneyText, BoldTextView countDownDay,
      BoldTextView countDownHour, ImageView countDownImage, ConstraintLayout stateLayout,
      BoldTextView countDownMinute, BoldTextView countDownSecond, BoldTextView payAccHint,
      BoldTextView payPalAccountText, BoldTextView stateHint, BoldTextView statusText,
      LoadingButton watchAdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectMoneyHint = collectMoneyHint;
    this.moneyText = moneyText;
    this.countDownDay = countDownDay;
    this.countDownHour = countDownHour;
    this.countDownImage = countDownImage;
    this.stateLayout = stateLayout;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.payAccHint = payAccHint;
    this.payPalAccountText = payPalAccountText;
    this.stateHint = stateHint;
    this.statusText = statusText;
    this.watchAdButton = watchAdButton;
  }

  public abstract void setWithdrawRecord(@Nullable WithdrawRecordData withdrawRecord);

  @Nullable
  public WithdrawRecordData getWithdrawRecord() {
    return withdrawRecord;
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly, while the non-deprecated ones pass
    // DataBindingUtil's default.
    return ViewDataBinding.<WithdrawRecordItemBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawRecordItemBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  public static WithdrawRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_withdraw_record, and the cast assumes the view came
    // from that layout.
    return (WithdrawRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_withdraw_record);
  }
}
