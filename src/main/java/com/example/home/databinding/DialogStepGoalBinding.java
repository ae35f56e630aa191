/*
 * Abstract data-binding class for the dialog_step_goal layout. It holds final references to the
 * cancel and save buttons, the close image, the input field, the title text and seven item rows
 * (one through six plus custom). It also carries two bindable variables, the StepGoalDialog and a
 * UserInfo. Both setters are abstract and left to the concrete subclass, while the getters return
 * the fields directly. Every inflate overload ends in inflateInternal with the layout id. The
 * shorter overloads add DataBindingUtil's default component, and the one-argument form also passes
 * no parent and no attaching. bind casts the binding ViewDataBinding.bind returns for a view
 * inflated from this layout.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.home.R;
import com.example.home.dialog.StepGoalDialog;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;

public abstract class DialogStepGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RelativeLayout itemCustomLayout;

  @NonNull
  public final RelativeLayout itemFiveLayout;

  @NonNull
  public final RelativeLayout itemFourLayout;

  @NonNull
  public final RelativeLayout itemOneLayout;

  @NonNull
  public final RelativeLayout itemSixLayout;

  @NonNull
  public final RelativeLayout itemThreeLayout;

  @NonNull
  public final RelativeLayout itemTwoLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Unlike ActivityGameBinding, these variables have no m prefix; getDialog and getUser read them
   * as they stand.
   */
  @Bindable
  public StepGoalDialog dialog;

  @Bindable
  public UserInfo user;

  /**
   * View arguments follow the alphabetical order of the view names, so a subclass must pass its
   * slots in exactly this order or the fields get the wrong views.
   */
  public DialogStepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView closeImage, EditText inputField, RelativeLayout itemCustomLayout,
      RelativeLayout itemFiveLayout, RelativeLayout itemFourLayout, RelativeLayout itemOneLayout,
      RelativeLayout itemSixLayout, RelativeLayout itemThreeLayout, RelativeLayout itemTwoLayout, Button saveButton,
      BoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeImage = closeImage;
    this.inputField = inputField;
    this.itemCustomLayout = itemCustomLayout;
    this.itemFiveLayout = itemFiveLayout;
    this.itemFourLayout = itemFourLayout;
    this.itemOneLayout = itemOneLayout;
    this.itemSixLayout = itemSixLayout;
    this.itemThreeLayout = itemThreeLayout;
    this.itemTwoLayout = itemTwoLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  /**
   * Left to the concrete subclass, which must store the dialog so that getDialog returns it.
   */
  public abstract void setDialog(@Nullable StepGoalDialog dialog);

  @Nullable
  public StepGoalDialog getDialog() {
    return dialog;
  }

  /**
   * Same rule as setDialog: getUser only returns what the subclass stored.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return user;
  }

  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated; the overloads above reach it with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_step_goal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_step_goal, null, false, component);
  }

  public static DialogStepGoalBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this result carries no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from dialog_step_goal, then
    // casts it.
    return (DialogStepGoalBinding) ViewDataBinding.bind(component, view, R.layout.dialog_step_goal);
  }
}
