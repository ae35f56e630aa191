/*
 * Declares typed references to the views of the activity_guide_height_and_weight layout, plus
 * static factories that inflate that layout or attach to an already inflated one. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The library then builds the concrete subclass, whose constructor fills these final
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;
import com.lornemex.ui.BoldTextView;

/**
 * Abstract and variable-free: callers only read the public view fields, and no setter exists to
 * drive the views from data.
 */
public abstract class GuideHeightWeightBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView heightExpansionImage;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView weightExpansionImage;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightTitle;

  /**
   * Parameter order is a contract with the subclass, which casts each slot of its bindings array
   * into exactly this order; reordering here without changing that call would put views into the
   * wrong fields.
   */
  public GuideHeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView heightExpansionImage, LinearLayout heightLayout,
      TextView heightText, TextView heightTitle, TextView hintText, TextView skipText,
      TextView startButton, BoldTextView titleText, View topLine, ImageView weightExpansionImage,
      LinearLayout weightLayout, TextView weightText, TextView weightTitle) {
    // The subclass passes 0 for the local field count, so the base class tracks no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.heightExpansionImage = heightExpansionImage;
    this.heightLayout = heightLayout;
    this.heightText = heightText;
    this.heightTitle = heightTitle;
    this.hintText = hintText;
    this.skipText = skipText;
    this.startButton = startButton;
    this.titleText = titleText;
    this.topLine = topLine;
    this.weightExpansionImage = weightExpansionImage;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
    this.weightTitle = weightTitle;
  }

  @NonNull
  public static GuideHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding with no parent, because the component overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot go through unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root at most supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_height_and_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_height_and_weight, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_guide_height_and_weight rather than one
   * created here.
   */
  public static GuideHeightWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideHeightWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a GuideHeightWeightBinding
    // subclass.
    return (GuideHeightWeightBinding)ViewDataBinding.bind(component, view, R.layout.activity_guide_height_and_weight);
  }
}
