package com.lornemex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CommonDialog;
import com.lornemex.ui.DialogData;
import com.lornemex.ui.R;
import com.lornemex.ui.view.LoadingButton;

/**
 * Binding for the dialog_common layout, holding its seven views and the two bindable variables
 * commonDialog and dialogData. Each concrete subclass implements the setters and flag tracking.
 */
public abstract  class DialogCommonBinding extends ViewDataBinding {
  /**
   * Subclasses store the dialog, mark it dirty and schedule a rebind. The dialog supplies the
   * click listener for the close image and the watch-ad card.
   */
  public abstract void setCommonDialog(@Nullable CommonDialog  commonDialog);

  /**
   * Returns the stored field as is. Null until setDialogData runs, and a null value leaves every
   * view property at its default on rebind.
   */
  @Nullable
  public  DialogData getDialogData() {
    return  dialogData;
  }

  /**
   * Subclasses store the data, mark it dirty and schedule a rebind. The view values are applied on
   * the next binding pass, not during this call.
   */
  public abstract void setDialogData(@Nullable DialogData  dialogData);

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
  public static DialogCommonBinding inflateWithParentComponent( @NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // The cast holds only because R.layout.dialog_common is the layout this binding is created
    // for. Passing another layout id here would make the cast fail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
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
  public static DialogCommonBinding inflateWithComponent( @NonNull  LayoutInflater inflater,
      @Nullable  Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent. The caller
    // must attach it, for example as dialog content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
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
  public static DialogCommonBinding inflateWithParent( @NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters behave the same as with plain
    // DataBindingUtil inflation.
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
  public static DialogCommonBinding inflate( @NonNull  LayoutInflater inflater) {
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
  public static DialogCommonBinding bindWithComponent(@NonNull  View view,
      @Nullable  Object component) {
    return (DialogCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
  }

  /**
   * Bind a view without triggering the binding.
   *
   * <p>This variant binds the default component.
   *
   * @param view The view to bind.
   * @return The ViewDataBinding corresponding to the layout.
   */
  public static DialogCommonBinding bind( @NonNull  View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

   /**
    * The views below are assigned once in the constructor from the mapped bindings array and are
    * never reassigned.
    */
   @NonNull
   public final  CardView cardView;

   @NonNull
   public final  ImageView closeImage;

   @NonNull
   public final  BoldTextView coinTextView;

   @NonNull
   public final  LoadingButton watchAdButton;

   @NonNull
   public final  ImageView iconImage;

   @NonNull
   public final  BoldTextView titleTextView;

   @NonNull
   public final  CardView watchAdCard;

   /**
    * Public and writable, but assigning it directly skips the dirty flag and rebind. Use
    * setCommonDialog instead.
    */
   @Bindable
   public  CommonDialog commonDialog;

   /**
    * Same as commonDialog: writing the field directly does not refresh the views. Use
    * setDialogData instead.
    */
   @Bindable
   public  DialogData dialogData;

  // 初始化布局变量
  public DialogCommonBinding(Object bindingComponent,  View root, int localFieldCount,
       CardView cardView,  ImageView closeImage,  BoldTextView coinTextView,  LoadingButton watchAdButton,
       ImageView iconImage,  BoldTextView titleTextView,  CardView watchAdCard) {
    // localFieldCount is the number of observable fields watched for change callbacks. Subclasses
    // pass 0.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.closeImage = closeImage;
    this.coinTextView = coinTextView;
    this.watchAdButton = watchAdButton;
    this.iconImage = iconImage;
    this.titleTextView = titleTextView;
    this.watchAdCard = watchAdCard;
  }

   @Nullable
   public  CommonDialog getCommonDialog() {
    return  commonDialog;
  }
}
