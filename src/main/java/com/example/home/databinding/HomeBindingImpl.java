/*
 * Maps fragment_home into typed views and keeps five texts and seven click targets in step with
 * three variables. userInfo and stepData are registered as observed local fields 0 and 1, so their
 * change notifications arrive in onFieldChange and set narrow dirty bits. The fragment is only
 * stored and never observed. Setters, change callbacks and invalidateAll all OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears those
 * bits, then uses three masks to choose which group of views to rewrite.
 */
package com.example.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.HomeFragment;
import com.example.home.R;
import com.lornemex.common.bean.StepData;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 12 to 39 of the bindings array. Slot 0 is the root, and slots 1
        // to 11 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.stepLayout, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.barTitleText, 15);
        sViewsWithIds.put(R.id.todayGoal, 16);
        sViewsWithIds.put(R.id.kmImage, 17);
        sViewsWithIds.put(R.id.kmUnitText, 18);
        sViewsWithIds.put(R.id.kcalImage, 19);
        sViewsWithIds.put(R.id.kcalUnitText, 20);
        sViewsWithIds.put(R.id.finishImage, 21);
        sViewsWithIds.put(R.id.finishUnitText, 22);
        sViewsWithIds.put(R.id.weekCheckInLayout, 23);
        sViewsWithIds.put(R.id.sunLayout, 24);
        sViewsWithIds.put(R.id.sunProBar, 25);
        sViewsWithIds.put(R.id.monLayout, 26);
        sViewsWithIds.put(R.id.monProBar, 27);
        sViewsWithIds.put(R.id.tueLayout, 28);
        sViewsWithIds.put(R.id.tueProBar, 29);
        sViewsWithIds.put(R.id.wenLayout, 30);
        sViewsWithIds.put(R.id.wenProBar, 31);
        sViewsWithIds.put(R.id.thuLayout, 32);
        sViewsWithIds.put(R.id.thuProBar, 33);
        sViewsWithIds.put(R.id.friLayout, 34);
        sViewsWithIds.put(R.id.friProBar, 35);
        sViewsWithIds.put(R.id.satLayout, 36);
        sViewsWithIds.put(R.id.satProBar, 37);
        sViewsWithIds.put(R.id.gameLayout, 38);
        sViewsWithIds.put(R.id.gameWelcomeText, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first pass that has a fragment, then reused and retargeted on later passes.
     */
    public HomeClickListener mClickListener;
    /**
     * Overwritten in the constructor by invalidateAll, which leaves only the invalidate-all bit.
     */
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root at index 0, 11 expression views, and the 28 id-only views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for userInfo and slot 1 for stepData, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lornemex.ui.BoldTextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.lornemex.ui.BoldTextView) bindings[8]
            , (com.lornemex.ui.BoldTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (com.example.home.view.CircleProgressView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.lornemex.ui.BoldTextView) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.lornemex.ui.BoldTextView) bindings[7]
            , (com.lornemex.ui.BoldTextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.lornemex.ui.BoldTextView) bindings[6]
            , (com.lornemex.ui.BoldTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (com.example.home.view.CircleProgressView) bindings[27]
            , (com.example.home.view.ArcProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (com.example.home.view.CircleProgressView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lornemex.ui.BoldTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lornemex.ui.BoldTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (com.example.home.view.CircleProgressView) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (com.example.home.view.CircleProgressView) bindings[33]
            , (com.lornemex.ui.BoldTextView) bindings[12]
            , (com.lornemex.ui.BoldTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (com.example.home.view.CircleProgressView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (com.example.home.view.CircleProgressView) bindings[31]
            );
        // Clearing the binding tags on the expression views completes the mapping, and the root
        // tag lets the framework find this binding from its root view.
        this.percentText.setTag(null);
        this.gameScratchStart.setTag(null);
        this.gameSlotStart.setTag(null);
        this.gameWheelStart.setTag(null);
        this.heatText.setTag(null);
        this.distanceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInImage.setTag(null);
        this.goalText.setTag(null);
        this.stepNumLayout.setTag(null);
        this.stepNumberText.setTag(null);
        this.walletImage.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every bound text and listener gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all three masks (0x29, 0x32 and 0x24) in executeBindings, so
                // a single pass refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this object's own flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false. The fragment is recognised under BR.homeFragment, which
        // is also the id setFragment notifies.
        if (BR.userInfo == variableId) {
            setUserInfo((com.lornemex.common.bean.UserInfo) variable);
        }
        else if (BR.stepData == variableId) {
            setStepData((StepData) variable);
        }
        else if (BR.homeFragment == variableId) {
            setFragment((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lornemex.common.bean.UserInfo UserInfo) {
        // Moves the observer from the previous user info to this one, or just drops it when null.
        // Goal changes on the new object then reach onChangeUserInfo.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 matches only the 0x29 mask, so setting user info rewrites goalText alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setStepData(@Nullable StepData StepData) {
        // Same pattern as setUserInfo, on local field 1. Bit 0x2 matches only the 0x32 mask, so
        // only stepNumberText is rewritten.
        updateRegistration(1, StepData);
        this.stepData = StepData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepData);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        // The fragment is not registered as an observer, so the percent, heat and distance texts
        // refresh only when this setter or invalidateAll runs, even if the fragment's values
        // change.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case number is the registration slot used in the matching setter.
                return onChangeUserInfo((com.lornemex.common.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeStepData((StepData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(com.lornemex.common.bean.UserInfo UserInfo, int fieldId) {
        // BR._all means the whole object changed and is treated like setting it again. Any field
        // other than goal returns false, which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goal) {
            synchronized(this) {
                    // Bit 0x8 lies only in the 0x29 mask. When the goal changes, the next pass
                    // rewrites goalText and leaves the step and fragment views untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStepData(StepData StepData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.stepNumber) {
            synchronized(this) {
                    // Bit 0x10 lies only in the 0x32 mask, so a stepNumber change makes the pass
                    // rewrite stepNumberText and nothing else.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during this pass set new
            // bits and schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        com.lornemex.common.bean.UserInfo userInfo = this.userInfo;
        java.lang.String stepDataStepNumberString = null;
        java.lang.String fragmentGetPercentOfTarget = null;
        StepData stepData = this.stepData;
        HomeFragment fragment = mFragment;
        java.lang.String fragmentGetHeat = null;
        java.lang.String fragmentGetDistance = null;
        java.lang.String userInfoGoalString = null;

        // Mask 0x29 combines userInfo (0x1), userInfo.goal (0x8) and invalidate all (0x20). A null
        // userInfo displays 0.
        if ((dirtyFlags & 0x29L) != 0) {
                    // read userInfo.goal
                    userInfoGoalString = String.valueOf(userInfo != null ? userInfo.getGoal() : 0);
        }
        // Mask 0x32 combines stepData (0x2), stepData.stepNumber (0x10) and invalidate all (0x20).
        // With no step data, the text reads 0.
        if ((dirtyFlags & 0x32L) != 0) {
                    // read stepData.stepNumber
                    stepDataStepNumberString = String.valueOf(stepData != null ? stepData.getStepNumber() : 0);
        }
        // Mask 0x24 is fragment (0x4) plus invalidate all (0x20). When the fragment is null, every
        // local stays null: the three texts are set to null and all seven views lose their click
        // listener.
        if ((dirtyFlags & 0x24L) != 0) {
                    if (fragment != null) {
                        fragmentGetPercentOfTarget = fragment.getPercentOfTarget();
                        // One listener is shared by all seven clickable views, so the fragment's
                        // onClick has to tell them apart by the view it receives.
                        fragmentOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new HomeClickListener()) : mClickListener).withFragment(fragment));
                        fragmentGetHeat = fragment.getHeat();
                        fragmentGetDistance = fragment.getDistance();
                    }
        }
        // Uses the same bits as the block above, so the texts and listeners are always written
        // from values computed in this pass.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, fragmentGetPercentOfTarget);
            this.gameScratchStart.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.gameSlotStart.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.gameWheelStart.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heatText, fragmentGetHeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, fragmentGetDistance);
            this.signInImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.stepNumLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.walletImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.gameLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Each group writes different views, so the order of these three blocks does not
            // change the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, userInfoGoalString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, stepDataStepNumberString);
        }
    }
    // Forwards clicks to the bound fragment
    public static class HomeClickListener implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; each pass that sees a dirty fragment replaces it.
         */
        public HomeFragment value;
        public HomeClickListener withFragment(HomeFragment value) {
            this.value = value;
            // Returning null for a null fragment leaves the views with no listener, so onClick
            // only ever runs with a target set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* dirty flags
        0x1L: userInfo
        0x2L: stepData
        0x4L: fragment
        0x8L: userInfo.goal
        0x10L: stepData.stepNumber
        0x20L: invalidate all
    */
}
