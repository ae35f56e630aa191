package com.lornemex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornemex.ui.R;

/**
 * Binding for the dialog_custom layout. It has no variables and only exposes progressBar and
 * contentText.
 */
public abstract  class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final  ProgressBar progressBar;

  @NonNull
   public final  TextView contentText;

  // 初始化布局变量
  public DialogCustomBinding(Object bindingComponent,  View root, int localFieldCount,
       ProgressBar progressBar,  TextView contentText) {
    // localFieldCount is the number of observed fields. The Impl passes 0 because the layout has
    // no variables.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.contentText = contentText;
  }

  /**
   * Inflates the view and the data binding component without triggering
   * the binding.
   *
   * <p>This variant inflates the view into the passed parent and uses the passed component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent into which to inflate the view.
   * @param attachToRoot Whether the inflated hierarchy should be attached to
   *     the parent. If false, root is only used to create the
   *     correct subclass of LayoutParams for the root view in the XML.
   * @param component the component to use for the data binding.
   * @return The ViewDataBinding corresponding to the inflated layout.
   * @deprecated use {@link #inflateWithParent(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCustomBinding inflateWithParentComponent( @NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // The cast is valid only for R.layout.dialog_custom. Another layout id here would produce a
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  /**
   * Inflates the view and the data binding component without triggering
   * the binding.
   *
   * <p>This variant inflates the view into a newly created parent and uses the passed component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component the component to use for the data binding.
   * @return The ViewDataBinding corresponding to the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCustomBinding inflateWithComponent( @NonNull  LayoutInflater inflater,
      @Nullable  Object component) {
    // The inflated view is returned without a parent. Adding it to a hierarchy is left to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, null, false, component);
  }

  /**
   * Inflates the view and the data binding component without triggering
   * the binding.
   *
   * <p>This variant inflates the view into the passed parent and uses the default component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent into which to inflate the view.
   * @param attachToRoot Whether the inflated hierarchy should be attached to
   *     the parent. If false, root is only used to create the
   *     correct subclass of LayoutParams for the root view in the XML.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  public static DialogCustomBinding inflateWithParent( @NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches inflation through DataBindingUtil.
    return inflateWithParentComponent(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view and the data binding component without triggering
   * the binding.
   *
   * <p>This variant inflates the view into a newly created parent and uses the default component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  public static DialogCustomBinding inflate( @NonNull  LayoutInflater inflater) {
    // Uses the default component, with no parent and not attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view without triggering the binding.
   *
   * <p>This variant binds the passed component.
   *
   * @param view The view to bind.
   * @param component The component to use for the data binding.
   * @return The ViewDataBinding corresponding to the layout.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCustomBinding bindWithComponent(@NonNull  View view,
      @Nullable  Object component) {
    // The view must be the root of a dialog_custom layout. Any other layout makes the cast fail.
    return (DialogCustomBinding)ViewDataBinding.bind(component, view, R.layout.dialog_custom);
  }

  /**
   * Bind a view without triggering the binding.
   *
   * <p>This variant binds the default component.
   *
   * @param view The view to bind.
   * @return The ViewDataBinding corresponding to the layout.
   */
  public static DialogCustomBinding bind( @NonNull  View view) {
    // Same as bindWithComponent but with the default component.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
