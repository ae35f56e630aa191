/*
 * Binds a UserInfo and a ProfileFragment to the profile views by tracking what changed in a long
 * bitmask, mDirtyFlags, and recomputing only the affected texts, drawables and listeners.
 * setUserInfo registers the UserInfo as observed field 0, so its property notifications come back
 * through onFieldChange and onChangeUserInfo, each setting its own bit. Setters and invalidateAll
 * set bits and request a rebind. executeBindings then snapshots and clears the mask under the
 * lock, computes the values whose masks overlap it, and writes them to the views. Bit 0x200, set
 * by invalidateAll, appears in every mask, so it forces a full pass, including the app version
 * text and the shared ProfileClickListener that forwards clicks to the fragment.
 */
package com.example.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.example.profile.ProfileFragment;
import com.example.profile.R;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;
import com.lornemex.utils.DeviceUtils;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 23 hold views that have ids but no expressions; mapBindings places them by
        // id, while slots 0 to 15 are the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paramLayout, 16);
        sViewsWithIds.put(R.id.goImage, 17);
        sViewsWithIds.put(R.id.heightGoImage, 18);
        sViewsWithIds.put(R.id.weightGoImage, 19);
        sViewsWithIds.put(R.id.stepGoalGoImage, 20);
        sViewsWithIds.put(R.id.languageGoImage, 21);
        sViewsWithIds.put(R.id.otherLayout, 22);
        sViewsWithIds.put(R.id.clauseGoImage, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final BoldTextView goalText;
    @NonNull
    public final BoldTextView versionText;
    @NonNull
    public final BoldTextView genderText;
    @NonNull
    public final BoldTextView heightText;
    @NonNull
    public final BoldTextView weightText;
    // variables
    public ProfileClickListener profileClickListenerAndroidViewViewOnClickListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, one slot per mapped view, which the three-argument
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used by updateRegistration in setUserInfo. Each bindings index
        // must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lornemex.ui.BoldTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each view located through its binding tag gets that tag cleared, so the view's tag is
        // free again after mapping.
        this.genderLayout.setTag(null);
        this.userInfoLayout.setTag(null);
        this.genderImage.setTag(null);
        this.heightLayout.setTag(null);
        this.weightLayout.setTag(null);
        this.versionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goalText = (com.lornemex.ui.BoldTextView) bindings[11];
        this.goalText.setTag(null);
        this.versionText = (com.lornemex.ui.BoldTextView) bindings[14];
        this.versionText.setTag(null);
        this.genderText = (com.lornemex.ui.BoldTextView) bindings[5];
        this.genderText.setTag(null);
        this.heightText = (com.lornemex.ui.BoldTextView) bindings[7];
        this.heightText.setTag(null);
        this.weightText = (com.lornemex.ui.BoldTextView) bindings[9];
        this.weightText.setTag(null);
        this.stepGoalLayout.setTag(null);
        this.userIdText.setTag(null);
        this.clauseLayout.setTag(null);
        this.languageLayout.setTag(null);
        setRootTag(root);
        // Ends with a full dirty mask so the first executeBindings fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the mask with the single full-refresh bit;
                // every condition in executeBindings includes 0x200, so this still rebinds
                // everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (com.example.profile.BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (com.example.profile.BR.profileFragment == variableId) {
            setProfileFragment((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Moves observation of slot 0 to the new UserInfo, so later property changes on it reach
        // onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.profile.BR.userInfo);
        // requestRebind only schedules executeBindings, so several setters in a row share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setProfileFragment(@Nullable ProfileFragment ProfileFragment) {
        // profileFragment is not registered for observation; only calling this setter again
        // refreshes the click listeners.
        this.profileFragment = ProfileFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.profile.BR.profileFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are ignored and report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each UserInfo property id to its own bit: BR._all sets the whole-object bit 0x1, sex
     * 0x4, userId 0x8, height 0x10, heightUnit 0x20, weight 0x40, weightUnit 0x80, goal 0x100. An
     * unknown id returns false and schedules nothing.
     */
    public final boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        if (fieldId == com.example.profile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.height) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.heightUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.weight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.weightUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.example.profile.BR.goal) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Reading and clearing the mask in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heightText = null;
        float userInfoHeight = 0f;
        java.lang.String userInfoHeightUnit = null;
        float userInfoWeight = 0f;
        java.lang.String userInfoWeightUnit = null;
        java.lang.String weightText = null;
        java.lang.String userInfoUserId = null;
        int userInfoSex = 0;
        boolean userInfoSexInt0 = false;
        java.lang.String genderString = null;
        int userInfoGoal = 0;
        java.lang.String userInfoGoalStringValueOfUserInfoGoal = null;
        android.graphics.drawable.Drawable genderDrawable = null;
        java.lang.String versionName = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // Locals pin both variables for the whole pass, so a setter running meanwhile cannot mix
        // old and new objects in one update.
        UserInfo userInfo = this.userInfo;
        ProfileFragment profileFragment = this.profileFragment;

        // 0x3fd is every bit except profileFragment's 0x2, so a pass triggered only by
        // setProfileFragment skips all UserInfo reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x2c1 = whole object, weight, weightUnit or full refresh. For example, a weight
            // notification sets 0x40, which matches here but not 0x231, so only the weight text is
            // rebuilt.
            if ((dirtyFlags & 0x2c1L) != 0) {

                    // With a null userInfo the defaults stay, and the concatenation below yields
                    // "0.0null", since a float plus a null String in Java appends "null".
                    if (userInfo != null) {
                        // read userInfo.weight
                        userInfoWeight = userInfo.getWeight();
                        // read userInfo.weightUnit
                        userInfoWeightUnit = userInfo.getWeightUnit();
                    }



                    // read userInfo.weight + userInfo.weightUnit
                    weightText = (userInfoWeight) + (userInfoWeightUnit);
            }
            // 0x209 = whole object, userId or full refresh.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.userId
                        userInfoUserId = userInfo.getUserId();
                    }
            }
            // 0x205 = whole object, sex or full refresh. A null userInfo leaves sex at 0, which
            // selects the male string and man head drawable.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.sex
                        userInfoSex = userInfo.getSex();
                    }



                    // read (userInfo.sex) == (0)
                    userInfoSexInt0 = (userInfoSex) == (0);
                if((dirtyFlags & 0x205L) != 0) {
                    if(userInfoSexInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read (userInfo.sex) == (0) ? @string/male : @string/female
                    genderString = ((userInfoSexInt0) ? (genderText.getResources().getString(com.lornemex.ui.R.string.male)) : (genderText.getResources().getString(com.lornemex.ui.R.string.female)));

                // read (userInfo.sex) == (0) ? @drawable/ic_man_head : @drawable/ic_woman_head
                genderDrawable = userInfoSexInt0 ? AppCompatResources.getDrawable(genderImage.getContext(), com.lornemex.ui.R.drawable.ic_man_head) : AppCompatResources.getDrawable(genderImage.getContext(), com.lornemex.ui.R.drawable.ic_woman_head);
            }
            // 0x301 = whole object, goal or full refresh; String.valueOf turns a goal of 8000 into
            // "8000", and a null userInfo into "0".
            if ((dirtyFlags & 0x301L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.goal
                        userInfoGoal = userInfo.getGoal();
                    }


                    // read String.valueOf(userInfo.goal)
                    userInfoGoalStringValueOfUserInfoGoal = java.lang.String.valueOf(userInfoGoal);
            }
            // 0x231 = whole object, height, heightUnit or full refresh; a height of 170.0f with
            // unit "cm" becomes "170.0cm".
            if ((dirtyFlags & 0x231L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.heightUnit
                        userInfoHeightUnit = userInfo.getHeightUnit();
                        // read userInfo.height
                        userInfoHeight = userInfo.getHeight();
                    }


                // read userInfo.height + userInfo.heightUnit
                heightText = (userInfoHeight) + (userInfoHeightUnit);
            }
        }
        // The version name is read only on a full refresh, since no variable bit covers it.
        if ((dirtyFlags & 0x200L) != 0) {

                    // read com.lornemex.utils.DeviceUtils.INSTANCE.getVersionName()
                    versionName = DeviceUtils.INSTANCE.getVersionName();
        }

        // 0x202 = profileFragment or full refresh. With a null fragment the listener stays null,
        // so the writes below remove the click listeners.
        if ((dirtyFlags & 0x202L) != 0) {

                if (profileFragment != null) {
                    // read profileFragment::onClick
                    androidViewViewOnClickListener = (((profileClickListenerAndroidViewViewOnClickListener == null) ? (profileClickListenerAndroidViewViewOnClickListener = new ProfileClickListener()) : profileClickListenerAndroidViewViewOnClickListener).setFragment(profileFragment));
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.genderLayout.setOnClickListener(androidViewViewOnClickListener);
            this.userInfoLayout.setOnClickListener(androidViewViewOnClickListener);
            this.heightLayout.setOnClickListener(androidViewViewOnClickListener);
            this.weightLayout.setOnClickListener(androidViewViewOnClickListener);
            this.versionLayout.setOnClickListener(androidViewViewOnClickListener);
            this.stepGoalLayout.setOnClickListener(androidViewViewOnClickListener);
            this.clauseLayout.setOnClickListener(androidViewViewOnClickListener);
            this.languageLayout.setOnClickListener(androidViewViewOnClickListener);
        }
        // Each write uses the same mask as the computation above it, so a view only receives a
        // value computed in this pass.
        if ((dirtyFlags & 0x205L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.genderImage, genderDrawable);
            TextViewBindingAdapter.setText(this.genderText, genderString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.goalText, userInfoGoalStringValueOfUserInfoGoal);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, versionName);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {

            TextViewBindingAdapter.setText(this.weightText, weightText);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.userIdText, userInfoUserId);
        }

        if ((dirtyFlags & 0x231L) != 0) {

                // read userInfo.height + userInfo.heightUnit
            TextViewBindingAdapter.setText(this.heightText, heightText);
        }
    }
    /**
     * Adapts the fragment's onClick to View.OnClickListener so the eight clickable rows share one
     * listener object.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public ProfileFragment value;
        public ProfileClickListener setFragment(ProfileFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Depends on value having been set by setFragment before the listener was installed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): profileFragment
        flag 2 (0x4L): userInfo.sex
        flag 3 (0x8L): userInfo.userId
        flag 4 (0x10L): userInfo.height
        flag 5 (0x20L): userInfo.heightUnit
        flag 6 (0x40L): userInfo.weight
        flag 7 (0x80L): userInfo.weightUnit
        flag 8 (0x100L): userInfo.goal
        flag 9 (0x200L): null
        flag 10 (0x400L): (userInfo.sex) == (0) ? @string/male : @string/female
        flag 11 (0x800L): (userInfo.sex) == (0) ? @string/male : @string/female
        flag 12 (0x1000L): (userInfo.sex) == (0) ? @drawable/ic_man_head : @drawable/ic_woman_head
        flag 13 (0x2000L): (userInfo.sex) == (0) ? @drawable/ic_man_head : @drawable/ic_woman_head
    flag mapping end*/
}
