/*
 * Abstract data binding for the activity_withdraw_record layout that exposes its list and title
 * bar views. Each static factory either inflates that layout or binds an already inflated view.
 * When no component is given, the factories fill in the default DataBindingUtil component. The
 * concrete subclass locates the views and passes them to the constructor.
 */
package com.example.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wallet.R;
import com.lornemex.ui.TitleBarView;

public abstract class ActivityWithdrawRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull 
  public final RecyclerView recyclerView;
  @NonNull 
  public final TitleBarView titleBar;  

  /**
   * Views arrive already located; localFieldCount is passed to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityWithdrawRecordBinding(Object bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView, TitleBarView titleBar  ) {
    super(bindingComponent, root, localFieldCount );
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    
  }

  /**
   * Inflates with no parent and no attachment, through the component-taking overload.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this binding type.
   */
  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable 
      Object component) {
    return (ActivityWithdrawRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdraw_record);
  }
}
