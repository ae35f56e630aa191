/*
 * Concrete binding for the height and weight layout. It finds the layout's fifteen views (the root
 * plus fourteen children with ids) in one mapBindings pass and passes them to the abstract parent
 * in the parent's parameter order. Of those views it keeps only the root ConstraintLayout itself.
 * It declares no variables and no expressions, so its dirty-flag cycle only sets and clears one
 * flag.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.main.R;

public class GuideHeightWeightBindingImpl extends GuideHeightWeightBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
   * The count of 15 given to mapBindings must exceed the highest slot, 14.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.skipText, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.hintText, 3);
    sViewsWithIds.put(R.id.heightTitle, 4);
    sViewsWithIds.put(R.id.heightLayout, 5);
    sViewsWithIds.put(R.id.heightText, 6);
    sViewsWithIds.put(R.id.heightExpansionImage, 7);
    sViewsWithIds.put(R.id.topLine, 8);
    sViewsWithIds.put(R.id.weightTitle, 9);
    sViewsWithIds.put(R.id.weightLayout, 10);
    sViewsWithIds.put(R.id.weightText, 11);
    sViewsWithIds.put(R.id.weightExpansionImage, 12);
    sViewsWithIds.put(R.id.bottomLine, 13);
    sViewsWithIds.put(R.id.startButton, 14);
  }

  // pending changes; bit 0 requests a full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootView;

  public GuideHeightWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves every view once here, so later field reads never call findViewById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public GuideHeightWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of order to match the parent's parameters; for example bindings[13]
    // (bottomLine) comes first and bindings[9] (weightTitle) last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (com.lornemex.ui.BoldTextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // Records this binding on the root, so a later bind on the same view can find it instead of
    // building a new one.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
