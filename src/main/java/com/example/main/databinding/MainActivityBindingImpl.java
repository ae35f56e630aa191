/*
 * Concrete binding for the main layout. It finds four views and passes three of them to the
 * parent, keeping the root ConstraintLayout for itself. On each rebind it shows or hides the ad
 * container based on the bound activity. setActivity and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits in one pass.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.main.BR;
import com.example.main.MainActivity;
import com.example.main.R;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // fragmentLayout and bottomNavigationView are found by id at slots 2 and 3. adContainer fills
    // slot 1 through its binding tag and the root fills slot 0, so the count is 4.
    sViewsWithIds.put(R.id.fragmentLayout, 2);
    sViewsWithIds.put(R.id.bottomNavigationView, 3);
  }

  // pending changes; bit 0: activity changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootView;

  public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Clears the binding tag mapBindings used to find adContainer.
    this.adContainer.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The first rebind hides adContainer until an activity that reports showAd is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still passes the 0x3 mask, so a full rebind recomputes visibility.
        mDirtyFlags = 0x2L;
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
    if (BR.mainActivity == variableId) {
      setActivity((MainActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable MainActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // ORing keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for this property before the rebind runs.
    notifyPropertyChanged(BR.mainActivity);
    super.requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during the view update schedules a new
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainActivity activity = this.activity;

    int activityViewVisible = 0;
    boolean activityShowAd = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null activity, showAd stays false and the container is hidden.
        if (activity != null) {
            // read activity.showAd
            activityShowAd = activity.isShowAd();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(activityShowAd) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read activity.showAd ? View.VISIBLE : View.GONE
        activityViewVisible = ((activityShowAd) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs only when a bit in 0x3 was set, so a rebind for any other reason leaves the
        // container's visibility untouched.
        this.adContainer.setVisibility(activityViewVisible);
    }
  }
}
