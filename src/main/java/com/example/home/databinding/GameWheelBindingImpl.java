/*
 * Maps the inflated wheel game layout into typed views and keeps them in step with the bound
 * fragment. setFragment and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * rewrites the views whose inputs are dirty. The fragment is the only variable and is never
 * observed, so the ad visibility and the start button listener change only when setFragment or
 * invalidateAll runs.
 */
package com.example.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.R;

public class GameWheelBindingImpl extends GameWheelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. They fill slots 3 to 7 of the bindings
        // array, after the root (0) and the two views with expressions (1 and 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.coinView, 4);
        sViewsWithIds.put(R.id.gameTitle, 5);
        sViewsWithIds.put(R.id.gameHint, 6);
        sViewsWithIds.put(R.id.gameView, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    public GameWheelClickListener mClickListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it and leaves
     * only the invalidate-all bit.
     */
    public long mDirtyFlags = -1L;

    public GameWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root scroll view, 1 and 2 are the start button and ad
        // container, and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GameWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable variable is registered for change
        // callbacks.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lornemex.ui.CoinNumberView) bindings[4]
            , (com.lornemex.ui.BoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.example.home.view.GameView) bindings[7]
            , (com.lornemex.ui.BoldTextView) bindings[1]
            , (com.lornemex.ui.TitleBarView) bindings[3]
            );
        // Clearing the binding tags on the expression views completes the mapping. setRootTag then
        // marks the root so the framework can find this binding from its root view.
        this.adContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass so the ad container and start button get their
        // initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so the next pass
                // rewrites every bound view even if no fragment has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so this object's own flags alone decide
            // whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and reported with false, telling the caller it does
        // not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((com.example.home.GameWheelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.example.home.GameWheelFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps any other pending bits until the next pass clears them all together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setFragment call made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.home.GameWheelFragment fragment = mFragment;
        boolean fragmentIsShowAd = false;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        int fragmentIsShowAdViewVISIBLEViewGONE = 0;

        // With a null fragment, both outputs keep their defaults: the ad container becomes GONE
        // and the start button's listener is cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment.isShowAd()
                    fragmentIsShowAd = fragment.isShowAd();
                    // The listener object is created once and then retargeted on later passes.
                    // withFragment returns null for a null fragment, so the button never holds a
                    // listener without a target.
                    fragmentOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new GameWheelClickListener()) : mClickListener).withFragment(fragment));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(fragmentIsShowAd) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // the ad container is only visible while the fragment shows an ad
                    fragmentIsShowAdViewVISIBLEViewGONE = fragmentIsShowAd ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.adContainer.setVisibility(fragmentIsShowAdViewVISIBLEViewGONE);
            this.startButton.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the bound fragment
    public static class GameWheelClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; each binding pass with a dirty fragment
         * rewrites it.
         */
        public com.example.home.GameWheelFragment value;
        public GameWheelClickListener withFragment(com.example.home.GameWheelFragment value) {
            this.value = value;
            // Returning null instead of this leaves the button with no listener when no fragment
            // is bound, so onClick is only reachable with a non-null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, so the fragment receives the start button
            // itself.
            this.value.onClick(arg0); 
        }
    }
    /* dirty flags
        0x1L: fragment
        0x2L: invalidate all
        0x4L: fragment.isShowAd() is false
        0x8L: fragment.isShowAd() is true
    */
}
