/*
 * Wraps the views of the fragment_game_scratch layout and one bindable GameScratchFragment
 * variable. Every public factory leads to ViewDataBinding, either by inflating that layout or by
 * binding a view that already exists, and the overloads without a component argument pass
 * DataBindingUtil's default component. After a binding is obtained, setFragment supplies the
 * fragment that the layout's expressions read, and getFragment returns the same field.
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
import androidx.databinding.ViewDataBinding;

import com.example.home.GameScratchFragment;
import com.example.home.R;
import com.example.home.view.GameView;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CoinNumberView;
import com.lornemex.ui.TitleBarView;

public abstract class FragmentGameScratchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final CoinNumberView coinView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final BoldTextView subtitleText;
    @NonNull
    public final GameView gameView;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final ImageView titleImage;

    /**
     * Holds the fragment that layout expressions refer to; the constructor never assigns it, so it
     * stays null until setFragment runs.
     */
    @Bindable
    public GameScratchFragment mFragment;

    public FragmentGameScratchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, CoinNumberView coinView, ImageView iconImage,
        BoldTextView titleText, BoldTextView subtitleText, GameView gameView,
        TitleBarView titleBar, ImageView titleImage) {
        // The base class is set up before any view field is assigned; the view references come in
        // already resolved and are only stored, never looked up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.coinView = coinView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gameView = gameView;
        this.titleBar = titleBar;
        this.titleImage = titleImage;
    }
    @Nullable
    public GameScratchFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract, so each concrete binding decides how storing the fragment triggers a refresh of
     * the bound expressions.
     */
    public abstract void setFragment(@Nullable GameScratchFragment Fragment);


    @NonNull
    public static FragmentGameScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the app-wide default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Like LayoutInflater, a non-null root with attachToRoot false still supplies the layout
        // params for the inflated root without adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_scratch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the caller must attach the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_scratch, null, false, component);
    }

    public static FragmentGameScratchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameScratchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type to build over the given view, and
        // the result is cast to this class.
        return (FragmentGameScratchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_game_scratch);
    }
}
