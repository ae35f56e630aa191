/*
 * Declares typed handles for the home screen's views and its three bindable variables: user info,
 * step data and the fragment. It also declares the static factories for the fragment_home layout.
 * Every inflate and bind overload passes that layout id to the framework and casts the result to
 * this type. The concrete binding implements the abstract setters; each stores the value, marks it
 * dirty and schedules a rebind. The getters only read the stored fields, so they return the last
 * value set, not what the screen currently shows.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.home.HomeFragment;
import com.example.home.R;
import com.example.home.view.ArcProgressBar;
import com.example.home.view.CircleProgressView;
import com.lornemex.common.bean.StepData;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Kept only as a handle: no binding expression writes this title text.
     */
    @NonNull
    public final BoldTextView barTitleText;
    @NonNull
    public final ImageView finishImage;
    /**
     * percentText, heatText and distanceText show strings from the fragment, and goalText and
     * stepNumberText show numbers from userInfo and stepData. The other text views here are plain
     * handles.
     */
    @NonNull
    public final BoldTextView percentText;
    @NonNull
    public final BoldTextView finishUnitText;
    @NonNull
    public final LinearLayout friLayout;
    /**
     * Each weekday has a layout and a progress view. The binding writes none of them, so any
     * progress they show is set by code outside it.
     */
    @NonNull
    public final CircleProgressView friProBar;
    @NonNull
    public final ConstraintLayout gameLayout;
    /**
     * The three game start images share one click listener with signInImage, walletImage,
     * stepNumLayout and gameLayout. That listener forwards to the fragment.
     */
    @NonNull
    public final ImageView gameScratchStart;
    @NonNull
    public final ImageView gameSlotStart;
    @NonNull
    public final BoldTextView gameWelcomeText;
    @NonNull
    public final ImageView gameWheelStart;
    @NonNull
    public final ImageView kcalImage;
    @NonNull
    public final BoldTextView heatText;
    @NonNull
    public final BoldTextView kcalUnitText;
    @NonNull
    public final ImageView kmImage;
    @NonNull
    public final BoldTextView distanceText;
    @NonNull
    public final BoldTextView kmUnitText;
    @NonNull
    public final LinearLayout monLayout;
    @NonNull
    public final CircleProgressView monProBar;
    /**
     * Not tied to stepData by any expression; the binding only exposes it for code to drive.
     */
    @NonNull
    public final ArcProgressBar progressBar;
    @NonNull
    public final LinearLayout satLayout;
    @NonNull
    public final CircleProgressView satProBar;
    @NonNull
    public final LinearLayout signInImage;
    @NonNull
    public final BoldTextView goalText;
    @NonNull
    public final ConstraintLayout stepLayout;
    @NonNull
    public final LinearLayout stepNumLayout;
    @NonNull
    public final BoldTextView stepNumberText;
    @NonNull
    public final LinearLayout sunLayout;
    @NonNull
    public final CircleProgressView sunProBar;
    @NonNull
    public final LinearLayout thuLayout;
    @NonNull
    public final CircleProgressView thuProBar;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final BoldTextView todayGoal;
    @NonNull
    public final LinearLayout tueLayout;
    @NonNull
    public final CircleProgressView tueProBar;
    @NonNull
    public final ImageView walletImage;
    @NonNull
    public final LinearLayout weekCheckInLayout;
    @NonNull
    public final LinearLayout wenLayout;
    @NonNull
    public final CircleProgressView wenProBar;
    /**
     * The subclass passes a local field count that covers the two observed variables, userInfo and
     * stepData.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoldTextView barTitleText, ImageView finishImage, BoldTextView percentText, BoldTextView finishUnitText,
        LinearLayout friLayout, CircleProgressView friProBar, ConstraintLayout gameLayout, ImageView gameScratchStart,
        ImageView gameSlotStart, BoldTextView gameWelcomeText, ImageView gameWheelStart, ImageView kcalImage,
        BoldTextView heatText, BoldTextView kcalUnitText, ImageView kmImage, BoldTextView distanceText,
        BoldTextView kmUnitText, LinearLayout monLayout, CircleProgressView monProBar, ArcProgressBar progressBar,
        LinearLayout satLayout, CircleProgressView satProBar, LinearLayout signInImage, BoldTextView goalText,
        ConstraintLayout stepLayout, LinearLayout stepNumLayout, BoldTextView stepNumberText, LinearLayout sunLayout,
        CircleProgressView sunProBar, LinearLayout thuLayout, CircleProgressView thuProBar, BoldTextView titleText,
        BoldTextView todayGoal, LinearLayout tueLayout, CircleProgressView tueProBar, ImageView walletImage,
        LinearLayout weekCheckInLayout, LinearLayout wenLayout, CircleProgressView wenProBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barTitleText = barTitleText;
        this.finishImage = finishImage;
        this.percentText = percentText;
        this.finishUnitText = finishUnitText;
        this.friLayout = friLayout;
        this.friProBar = friProBar;
        this.gameLayout = gameLayout;
        this.gameScratchStart = gameScratchStart;
        this.gameSlotStart = gameSlotStart;
        this.gameWelcomeText = gameWelcomeText;
        this.gameWheelStart = gameWheelStart;
        this.kcalImage = kcalImage;
        this.heatText = heatText;
        this.kcalUnitText = kcalUnitText;
        this.kmImage = kmImage;
        this.distanceText = distanceText;
        this.kmUnitText = kmUnitText;
        this.monLayout = monLayout;
        this.monProBar = monProBar;
        this.progressBar = progressBar;
        this.satLayout = satLayout;
        this.satProBar = satProBar;
        this.signInImage = signInImage;
        this.goalText = goalText;
        this.stepLayout = stepLayout;
        this.stepNumLayout = stepNumLayout;
        this.stepNumberText = stepNumberText;
        this.sunLayout = sunLayout;
        this.sunProBar = sunProBar;
        this.thuLayout = thuLayout;
        this.thuProBar = thuProBar;
        this.titleText = titleText;
        this.todayGoal = todayGoal;
        this.tueLayout = tueLayout;
        this.tueProBar = tueProBar;
        this.walletImage = walletImage;
        this.weekCheckInLayout = weekCheckInLayout;
        this.wenLayout = wenLayout;
        this.wenProBar = wenProBar;
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home layout, because that layout id chooses the
        // binding class and the cast depends on it.
        return (HomeBinding)bind(component, view, R.layout.fragment_home);
    }

    @Nullable
    public com.lornemex.common.bean.UserInfo getUserInfo() {
        // Returns the last value passed to setUserInfo, or null if none has been set.
        return userInfo;
    }

    /**
     * The implementation also registers for change notifications from the given object, so later
     * goal changes trigger a rebind without calling this again.
     */
    public abstract void setUserInfo(@Nullable com.lornemex.common.bean.UserInfo userInfo);

    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public StepData getStepData() {
        return stepData;
    }

    public abstract void setFragment(@Nullable HomeFragment fragment);
    /**
     * Like setUserInfo, the implementation observes the given step data, so step count changes
     * reach the screen on their own.
     */
    public abstract void setStepData(@Nullable StepData stepData);
    /**
     * Writing these fields directly skips the dirty flag, the observer registration and the
     * rebind; userInfo and stepData are protected so that Kotlin's binding.userInfo = ... calls
     * the setters.
     */
    @Bindable
    protected UserInfo userInfo;
    /**
     * Public, unlike the other two, so a direct write here also bypasses the rebind. setFragment
     * is the path that reattaches the click listeners and refreshes the fragment-derived texts.
     */
    @Bindable
    public HomeFragment mFragment;
    @Bindable
    protected StepData stepData;

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil; the deprecated overloads take a
        // component explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, as with
        // LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
}
