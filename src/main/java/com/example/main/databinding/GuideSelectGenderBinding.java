/*
 * Declares typed view references for the activity_guide_select_gender layout, one bindable
 * GuideSelectGenderActivity variable, and factories that inflate or attach that layout. The
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The library returns the concrete subclass, which fills the view fields and
 * implements setActivity. That setter is what makes the views reflect the activity's selection.
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;
import com.lornemex.ui.BoldTextView;
import com.drasatia.health.manager.pedometer.activity.GuideSelectGenderActivity;

public abstract class GuideSelectGenderBinding extends ViewDataBinding {

  /**
   * Protected so it changes only through setActivity, which also flags the binding dirty and
   * schedules a rebind. Assigning the field directly would leave the views stale.
   */
  @Bindable
  protected GuideSelectGenderActivity activity;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView femaleCheck;

  @NonNull
  public final TextView femaleText;

  /**
   * Parameter order must match the subclass's casts from its bindings array slot by slot; a
   * mismatch assigns views to the wrong fields.
   */
  public GuideSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView maleIcon, ImageView maleCheck, TextView maleText,
      TextView skipText, TextView nextButton, BoldTextView titleText, ImageView femaleIcon,
      ImageView femaleCheck, TextView femaleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.maleIcon = maleIcon;
    this.maleCheck = maleCheck;
    this.maleText = maleText;
    this.skipText = skipText;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.femaleIcon = femaleIcon;
    this.femaleCheck = femaleCheck;
    this.femaleText = femaleText;
  }

  /**
   * The concrete implementation stores the activity, flags it dirty and requests a rebind. Null is
   * accepted and clears click listeners on the next rebind.
   */
  public abstract void setActivity(@Nullable GuideSelectGenderActivity activity);

  @Nullable
  public GuideSelectGenderActivity getActivity() {
    return activity;
  }

  @NonNull
  public static GuideSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent (null root, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_select_gender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_select_gender, null, false, component);
  }

  /**
   * For a view already inflated from activity_guide_select_gender.
   */
  public static GuideSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a GuideSelectGenderBinding
    // subclass.
    return (GuideSelectGenderBinding)ViewDataBinding.bind(component, view, R.layout.activity_guide_select_gender);
  }
}
