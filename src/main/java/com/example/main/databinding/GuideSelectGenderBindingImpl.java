/*
 * Concrete binding for the gender selection layout. It finds eleven views, hands them to the
 * parent, and on each rebind turns the activity's selectId into check-mark visibility and label
 * colors for the male and female options. Four clickable views share one reusable listener that
 * forwards clicks to the activity. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes those bits and updates the views together.
 */
package com.example.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.main.BR;
import com.example.main.R;
import com.drasatia.health.manager.pedometer.activity.GuideSelectGenderActivity;

public class GuideSelectGenderBindingImpl extends GuideSelectGenderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only titleText and hintText are located by id, at slots 9 and 10. Slots 1 to 8 are views found
   * through their binding tags, and slot 0 is the root, so the count passed to mapBindings is 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.hintText, 10);
  }

  // listeners
  public OnClickListenerImpl clickListener;

  // pending changes; bit 0: activity changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootView;

  public GuideSelectGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public GuideSelectGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.lornemex.ui.BoldTextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags that mapBindings used to locate these views, so the views carry no
    // leftover tag values.
    this.maleIcon.setTag(null);
    this.maleCheck.setTag(null);
    this.maleText.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.skipText.setTag(null);
    this.nextButton.setTag(null);
    this.femaleIcon.setTag(null);
    this.femaleCheck.setTag(null);
    this.femaleText.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the check marks and colors reflect selectId even before
    // setActivity is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask in executeBindings, so a full rebind recomputes everything
        // even though bit 0 is overwritten.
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
    // The cast throws if a non-activity object is passed under this id.
    if (BR.guideSelectGenderActivity == variableId) {
      setActivity((GuideSelectGenderActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable GuideSelectGenderActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0 is ORed in, so a pending full rebind (bit 1) is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for this property before the rebind runs.
    notifyPropertyChanged(BR.guideSelectGenderActivity);
    super.requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags under the lock. A setActivity that arrives during the
    // view updates therefore sets fresh bits and schedules another pass, and is never lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so every expression in this pass uses the same activity even if it is
    // replaced meanwhile.
    GuideSelectGenderActivity activity = this.activity;

    int activitySelectIdEquals0ViewVISIBLEViewGONE = 0;
    int activitySelectIdEquals1ViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener activityViewOnClickListener = null;
    int viewMaleTextColor = 0;
    boolean activitySelectIdEquals1 = false;
    int activitySelectId = 0;
    boolean activitySelectIdEquals0 = false;
    int viewFemaleTextColor = 0;

    // Either an activity change (0x1) or a full rebind (0x2) recomputes every value; no view
    // depends on anything else.
    if ((dirtyFlags & 0x3L) != 0) {



        // read activity.selectId
        activitySelectId = (activity != null) ? activity.getSelectId() : 0;
        // read (activity.selectId) == (0)
        activitySelectIdEquals0 = (activitySelectId) == (0);
        // read (activity.selectId) == (1)
        activitySelectIdEquals1 = (activitySelectId) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(activitySelectIdEquals0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(activitySelectIdEquals1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // read (activity.selectId) == (0) ? View.VISIBLE : View.GONE
        activitySelectIdEquals0ViewVISIBLEViewGONE = ((activitySelectIdEquals0) ? (View.VISIBLE) : (View.GONE));
        // read (activity.selectId) == (0) ? @color/color_009EA1 : @color/white
        viewMaleTextColor = ((activitySelectIdEquals0) ? (ViewDataBinding.getColorFromResource(maleText, com.lornemex.ui.R.color.color_009EA1)) : (ViewDataBinding.getColorFromResource(maleText, com.lornemex.ui.R.color.white)));
        // read (activity.selectId) == (1) ? @color/color_009EA1 : @color/white
        viewFemaleTextColor = ((activitySelectIdEquals1) ? (ViewDataBinding.getColorFromResource(femaleText, com.lornemex.ui.R.color.color_009EA1)) : (ViewDataBinding.getColorFromResource(femaleText, com.lornemex.ui.R.color.white)));
        // read (activity.selectId) == (1) ? View.VISIBLE : View.GONE
        activitySelectIdEquals1ViewVISIBLEViewGONE = ((activitySelectIdEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // With a null activity the listener stays null, and the setOnClickListener calls below
        // then remove any earlier listener.
        if (activity != null) {
            // read activity::onClick
            activityViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setActivity(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // maleIcon, skipText, nextButton and femaleIcon all get the same listener instance, so the
        // activity's onClick must tell them apart by the view it receives.
        this.maleIcon.setOnClickListener(activityViewOnClickListener);
        this.maleCheck.setVisibility(activitySelectIdEquals0ViewVISIBLEViewGONE);
        this.maleText.setTextColor(viewMaleTextColor);
        this.skipText.setOnClickListener(activityViewOnClickListener);
        this.nextButton.setOnClickListener(activityViewOnClickListener);
        this.femaleIcon.setOnClickListener(activityViewOnClickListener);
        this.femaleCheck.setVisibility(activitySelectIdEquals1ViewVISIBLEViewGONE);
        this.femaleText.setTextColor(viewFemaleTextColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public GuideSelectGenderActivity value;
    public OnClickListenerImpl setActivity(GuideSelectGenderActivity value) {
      this.value = value;
      // Returns null for a null activity, so the caller installs no listener rather than one with
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through unchanged.
      this.value.onClick(arg0); 
    }
  }
}
