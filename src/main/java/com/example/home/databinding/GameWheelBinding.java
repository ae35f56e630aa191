/*
 * Declares typed handles for the wheel game layout's views, the bindable fragment variable, and
 * the static factories for the fragment_game_wheel layout. Every inflate and bind overload passes
 * that same layout id to the framework and casts its result to this type. Callers hand a fragment
 * in through setFragment. The concrete binding implements setFragment; it marks the fragment dirty
 * and schedules the pass that sets ad visibility and the start button's listener.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.home.R;
import com.example.home.view.GameView;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CoinNumberView;
import com.lornemex.ui.TitleBarView;

public abstract class GameWheelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final com.lornemex.ui.CoinNumberView coinView;
    @NonNull
    public final com.lornemex.ui.BoldTextView gameHint;
    @NonNull
    public final android.widget.ImageView gameTitleImage;
    @NonNull
    public final com.example.home.view.GameView gameView;
    @NonNull
    public final com.lornemex.ui.BoldTextView startButton;
    @NonNull
    public final com.lornemex.ui.TitleBarView titleBar;
    /**
     * Public so the subclass can read it during a binding pass. Assigning it directly sets no
     * dirty bit and requests no rebind, so the views stay as they were; use setFragment instead.
     */
    @Bindable
    public com.example.home.GameWheelFragment mFragment;

    /**
     * Receives views the subclass has already pulled out of its mapped bindings array; this
     * constructor only stores them.
     */
    public GameWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, CoinNumberView coinView, BoldTextView gameHint,
        ImageView gameTitleImage, GameView gameView, BoldTextView startButton,
        TitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.coinView = coinView;
        this.gameHint = gameHint;
        this.gameTitleImage = gameTitleImage;
        this.gameView = gameView;
        this.startButton = startButton;
        this.titleBar = titleBar;
    }

    public abstract void setFragment(@Nullable com.example.home.GameWheelFragment fragment);

    @Nullable
    public com.example.home.GameWheelFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static GameWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, so this behaves like the
        // deprecated overload given that component explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated tree,
        // as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_wheel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_wheel, null, false, component);
    }

    public static GameWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_game_wheel layout, because the layout id passed
        // here decides which binding class comes back, and the cast relies on that.
        return (GameWheelBinding)bind(component, view, R.layout.fragment_game_wheel);
    }
}
