/*
 * Keeps references to the views of the fragment_game_slot layout, including the start button and
 * the slot image, together with one bindable GameSlotFragment variable. Every static inflate and
 * bind overload reaches ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. Callers obtain the binding first, then hand it the fragment
 * through setFragment so the layout's expressions can read it, and getFragment returns that same
 * field.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.home.GameSlotFragment;
import com.example.home.R;
import com.example.home.view.GameView;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CoinNumberView;
import com.lornemex.ui.TitleBarView;

public abstract class FragmentGameSlotBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final CoinNumberView coinView;
    @NonNull
    public final BoldTextView hintText;
    @NonNull
    public final GameView gameView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView slotImage;
    @NonNull
    public final TextView slotStartButton;
    @NonNull
    public final TitleBarView titleBar;

    /**
     * Read by the layout's expressions and returned by getFragment; stays null until setFragment
     * assigns it, because the constructor does not.
     */
    @Bindable
    public GameSlotFragment mFragment;

    public FragmentGameSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, CoinNumberView coinView, BoldTextView hintText,
        GameView gameView, ImageView backgroundImage, ImageView slotImage,
        TextView slotStartButton, TitleBarView titleBar) {
        // Base initialisation comes first; the eight view fields then take exactly the references
        // the caller passed in, with no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.coinView = coinView;
        this.hintText = hintText;
        this.gameView = gameView;
        this.backgroundImage = backgroundImage;
        this.slotImage = slotImage;
        this.slotStartButton = slotStartButton;
        this.titleBar = titleBar;
    }
    @Nullable
    public GameSlotFragment getFragment() {
        return mFragment;
    }

    /**
     * Left abstract so the concrete binding can record the fragment and schedule a rebind of the
     * dependent expressions.
     */
    public abstract void setFragment(@Nullable GameSlotFragment Fragment);


    @NonNull
    public static FragmentGameSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut for the component-taking overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_game_slot into root; with attachToRoot false the root only provides
        // layout params, following LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_slot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so placing the returned root view is up to
        // the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_slot, null, false, component);
    }

    public static FragmentGameSlotBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSlotBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the layout id to choose the binding type
        // and casting the result to this class.
        return (FragmentGameSlotBinding) ViewDataBinding.bind(component, view, R.layout.fragment_game_slot);
    }
}
