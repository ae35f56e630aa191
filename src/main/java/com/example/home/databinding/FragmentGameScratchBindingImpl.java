/*
 * Binds the scratch game fragment's layout. setFragment and invalidateAll set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, then shows or hides adContainer
 * according to the fragment's isShowAd. Only those two methods set bits, since no observable
 * fields are tracked.
 */
package com.example.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.GameScratchFragment;
import com.example.home.R;
import com.example.home.view.GameView;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CoinNumberView;
import com.lornemex.ui.TitleBarView;

/**
 * Binds fragment_game_scratch. Its only dynamic value is adContainer's visibility, taken from
 * fragment.isShowAd().
 */
public class FragmentGameScratchBindingImpl extends FragmentGameScratchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Bits: 0x1 fragment set, 0x2 full invalidation; -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Seven views are located by id into slots 2 to 8; slot 0 is the scroll root and slot 1 is
        // adContainer, which gives the 9 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 2);
        viewsWithIds.put(R.id.coinView, 3);
        viewsWithIds.put(R.id.titleImage, 4);
        viewsWithIds.put(R.id.gameHint, 5);
        viewsWithIds.put(R.id.gameHintTwo, 6);
        viewsWithIds.put(R.id.gameBg, 7);
        viewsWithIds.put(R.id.gameView, 8);
    }

    public FragmentGameScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public FragmentGameScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CoinNumberView) bindings[3]
            , (ImageView) bindings[7]
            , (BoldTextView) bindings[5]
            , (BoldTextView) bindings[6]
            , (GameView) bindings[8]
            , (TitleBarView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Only the root and adContainer, the views this binding touches, have their tags cleared.
        this.adContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.scratchFragment while the setter is setFragment; any other id
        // returns false.
        if (BR.scratchFragment == variableId) {
            setFragment((GameScratchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFragment(@Nullable GameScratchFragment Fragment) {
        // The fragment is stored and 0x1 set before requestRebind, so the scheduled pass reads the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scratchFragment);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameScratchFragment fragment = this.mFragment;
        boolean isShowAd = false;
        int isShowAdViewVISIBLEViewGONE = 0;

        // Example: with no fragment set, isShowAd is false and adContainer becomes GONE, and once
        // a fragment returns true the next pass makes it VISIBLE. The 0x3 mask covers both
        // setFragment and invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // read GameScratchFragment.isShowAd
                isShowAd = (fragment != null) ? fragment.isShowAd() : false;
                        // The 0x4 and 0x8 bits land only in the local copy, after the field was
                        // cleared.
                        if ((dirtyFlags & 0x3L) != 0) {
                            if (isShowAd) {
                                dirtyFlags |= 0x8L;
                            }
                            else {
                                dirtyFlags |= 0x4L;
                            }
                        }
                        // read (isShowAd) ? View.VISIBLE : View.GONE
                        isShowAdViewVISIBLEViewGONE = (isShowAd) ? View.VISIBLE
                            : View.GONE;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.adContainer.setVisibility(isShowAdViewVISIBLEViewGONE);
        }
    }
}
