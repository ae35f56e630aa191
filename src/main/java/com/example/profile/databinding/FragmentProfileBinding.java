/*
 * Declares typed view handles and two bindable variables, userInfo and profileFragment, for the
 * fragment_profile layout, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_profile, and the data binding runtime then builds
 * the concrete binding for that layout. The view fields are final and set once by the constructor.
 * The two variables are plain fields: the abstract setters' implementations write them and the
 * getters read them back.
 */
package com.example.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.profile.ProfileFragment;
import com.example.profile.R;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;

/**
 * Subclasses supply the two setters and the rebinding logic; this base keeps the view references
 * and the factory entry points.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clauseGoImage;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView heightGoImage;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final ImageView languageGoImage;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout paramLayout;

  @NonNull
  public final ImageView stepGoalGoImage;

  @NonNull
  public final RelativeLayout stepGoalLayout;

  @NonNull
  public final BoldTextView userIdText;

  @NonNull
  public final RelativeLayout clauseLayout;

  @NonNull
  public final ImageView weightGoImage;

  @NonNull
  public final RelativeLayout languageLayout;

  @Bindable
  public UserInfo userInfo;

  @Bindable
  public ProfileFragment profileFragment;

  /**
   * The subclass passes views already resolved from its mapped bindings array, in this exact
   * parameter order. Several parameters share a type, so a swapped pair would still compile but
   * bind the wrong view.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clauseGoImage, RelativeLayout genderLayout, RelativeLayout userInfoLayout,
      ImageView goImage, ImageView genderImage, ImageView heightGoImage,
      RelativeLayout heightLayout, LinearLayout weightLayout, ImageView languageGoImage,
      RelativeLayout versionLayout, LinearLayout otherLayout, LinearLayout paramLayout,
      ImageView stepGoalGoImage, RelativeLayout stepGoalLayout, BoldTextView userIdText,
      RelativeLayout clauseLayout, ImageView weightGoImage, RelativeLayout languageLayout) {
    // _localFieldCount sizes the runtime's table of observed objects; each slot is one variable
    // whose own property changes are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clauseGoImage = clauseGoImage;
    this.genderLayout = genderLayout;
    this.userInfoLayout = userInfoLayout;
    this.goImage = goImage;
    this.genderImage = genderImage;
    this.heightGoImage = heightGoImage;
    this.heightLayout = heightLayout;
    this.weightLayout = weightLayout;
    this.languageGoImage = languageGoImage;
    this.versionLayout = versionLayout;
    this.otherLayout = otherLayout;
    this.paramLayout = paramLayout;
    this.stepGoalGoImage = stepGoalGoImage;
    this.stepGoalLayout = stepGoalLayout;
    this.userIdText = userIdText;
    this.clauseLayout = clauseLayout;
    this.weightGoImage = weightGoImage;
    this.languageLayout = languageLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  public abstract void setProfileFragment(@Nullable ProfileFragment profileFragment);

  @Nullable
  public ProfileFragment getProfileFragment() {
    return profileFragment;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the two-argument overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_profile and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of a fragment_profile inflation; bind looks up the
    // binding for that layout id.
    return (FragmentProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
