/*
 * Concrete binding for activity_game. The constructor fills 7 view slots from the root through
 * mapBindings, clears the tags used to find them and marks everything dirty. Bit 0x1 of dirtyFlags
 * means the activity changed and bit 0x2 means a full refresh; setters and invalidateAll set a bit
 * under the lock and then request a rebind. executeBindings reads and clears the flags and, if
 * either bit was set, shows or hides the ad container from activity.isShowAd(). It also attaches
 * one shared click listener to the three game images and the game layout.
 */
package com.example.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.GameActivity;
import com.example.home.R;
import com.lornemex.ui.TitleBarView;

public class ActivityGameBindingImpl extends ActivityGameBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityClickListener clickListener;

  /**
   * Starting at -1 (every bit set) makes hasPendingBindings true until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 6 is the slot the constructor casts to TitleBarView; it is the only view found by id
    // rather than by tag.
    sViewsWithIds.put(R.id.titleBar, 6);
  }

  public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root, five tagged views and the title bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the index order from mapBindings: 0 is the root, 1 to 5 are tagged views and 6
    // is the title bar found by id, which is why titleBar is passed before wheelGameImage.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (TitleBarView) bindings[6], (ImageView) bindings[1]);
    // The tags were only needed by mapBindings to find the views, so they are cleared once the
    // views are held.
    this.adContainer.setTag(null);
    this.gameLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scratchGameImage.setTag(null);
    this.slotGameImage.setTag(null);
    this.wheelGameImage.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns instead of ORing, so a pending 0x1 is absorbed into 0x2; both bits trigger the
          // same work in executeBindings.
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than BR.activity, which tells the caller the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((GameActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable GameActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // The lock pairs with the read-and-clear in executeBindings, so a change made during a
      // rebind is kept for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is watched, so no change is ever handled here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; anything set after this point schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GameActivity activity = mActivity;
    boolean activityIsShowAd = false;
    android.view.View.OnClickListener activityClickListenerAndroidViewViewOnClickListener = null;
    int adContainerVisibility = 0;

    // 0x3 covers both the activity bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null activity, the false and null defaults remain, so the ad container becomes
        // GONE and the four views lose their listeners.
        if (activity != null) {
          // read activity.isShowAd()
          activityIsShowAd = activity.isShowAd();
          // read activity::onClick
          activityClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ActivityClickListener()) : clickListener).setActivity(activity));
        }
      // On the local snapshot, 0x8 records isShowAd as true and 0x4 as false.
      if((dirtyFlags & 0x3L) != 0) {
        if(activityIsShowAd) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
            // read Activity.isShowAd() ? View.VISIBLE : View.GONE
            adContainerVisibility = activityIsShowAd ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: isShowAd() true gives VISIBLE; false gives GONE, which also frees the container's
      // layout space.
      this.adContainer.setVisibility(adContainerVisibility);

      // One listener instance serves all four views, and the activity's onClick receives the
      // clicked view.
      this.scratchGameImage.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
      this.slotGameImage.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
      this.wheelGameImage.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
      this.gameLayout.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
    }
  }

  /**
   * Reused across rebinds. setActivity swaps the target and returns null for a null activity, so
   * the views get no listener at all.
   */
  public static class ActivityClickListener implements android.view.View.OnClickListener {
    public GameActivity value;

    public ActivityClickListener setActivity(GameActivity value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Forwards to the activity stored by the most recent setActivity.
      this.value.onClick(view);
    }
  }
}
