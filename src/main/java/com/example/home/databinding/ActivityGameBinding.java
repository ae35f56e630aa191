/*
 * Abstract data-binding class for the activity_game layout. It holds final references to the ad
 * container, the game layout, three game images and the title bar, plus a bindable GameActivity
 * that the subclass's setActivity writes and getActivity reads. Every inflate overload ends in
 * inflateInternal with the layout id. The shorter overloads fill in DataBindingUtil's default
 * component, and the one-argument form also passes no parent and no attaching. bind casts the
 * binding that ViewDataBinding.bind returns for a view inflated from this layout.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.home.GameActivity;
import com.example.home.R;
import com.lornemex.ui.TitleBarView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout gameLayout;

  @NonNull
  public final ImageView scratchGameImage;

  @NonNull
  public final ImageView slotGameImage;

  @NonNull
  public final ImageView wheelGameImage;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Written by the subclass's setActivity, which also sets the dirty flag and requests a rebind.
   */
  @Bindable
  public GameActivity mActivity;

  /**
   * View arguments are ordered as the binding slots give them, so titleBar comes before wheelGameImage;
   * changing the order means changing the subclass call as well.
   */
  public ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout gameLayout, ImageView scratchGameImage, ImageView slotGameImage,
      TitleBarView titleBar, ImageView wheelGameImage) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.gameLayout = gameLayout;
    this.scratchGameImage = scratchGameImage;
    this.slotGameImage = slotGameImage;
    this.titleBar = titleBar;
    this.wheelGameImage = wheelGameImage;
  }

  public abstract void setActivity(@Nullable GameActivity activity);

  @Nullable
  public GameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated; the overloads above reach it with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this result carries no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_game, then casts
    // it.
    return (ActivityGameBinding) ViewDataBinding.bind(component, view, R.layout.activity_game);
  }
}
