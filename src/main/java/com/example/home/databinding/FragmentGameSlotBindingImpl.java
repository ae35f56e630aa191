/*
 * Binds the slot game fragment's layout. setFragment and invalidateAll set a bit and request a
 * rebind, and executeBindings takes and clears the bits. It then sets adContainer's visibility
 * from isShowAd and gives the start button a listener that forwards clicks to the fragment. That
 * listener object is created on the first pass with a fragment and is only retargeted on later
 * passes.
 */
package com.example.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.GameSlotFragment;
import com.example.home.R;
import com.example.home.view.GameView;
import com.lornemex.ui.BoldTextView;
import com.lornemex.ui.CoinNumberView;
import com.lornemex.ui.TitleBarView;

/**
 * Binds fragment_game_slot: adContainer visibility follows fragment.isShowAd(), and slotStartButton
 * clicks go to the fragment.
 */
public class FragmentGameSlotBindingImpl extends FragmentGameSlotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Kept across passes, so rebinding with a new fragment retargets the same object instead of
     * allocating another.
     */
    public GameSlotClickListener clickHandler;
    /**
     * Bits: 0x1 fragment set, 0x2 full invalidation; -1 leaves every bit set until the
     * constructor's invalidateAll writes 2.
     */
    public long dirtyFlags = -1L;

    public static class GameSlotClickListener implements View.OnClickListener{
        public GameSlotFragment fragment;

        public GameSlotClickListener setFragment(GameSlotFragment fragment) {
            this.fragment = fragment;
            // A null fragment yields null, which setOnClickListener takes as removing the handler.
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onClick(arg0);
        }
    }

    static {
        includes = null;
        // Six views are found by id into slots 3 to 8; slots 0 to 2 are the scroll root,
        // slotStartButton and adContainer, giving the 9 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 3);
        viewsWithIds.put(R.id.coinView, 4);
        viewsWithIds.put(R.id.gameHint, 5);
        viewsWithIds.put(R.id.slotImage, 6);
        viewsWithIds.put(R.id.gameViewBg, 7);
        viewsWithIds.put(R.id.gameView, 8);
    }

    public FragmentGameSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public FragmentGameSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange always returns false; the casts follow the slot
        // numbers above, in the base class constructor's parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CoinNumberView) bindings[4]
            , (BoldTextView) bindings[5]
            , (GameView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TitleBarView) bindings[3]
            );
        this.adContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // slotStartButton (index 1) is bound here, so its tag is cleared along with the root and
        // frame.
        this.slotStartButton.setTag(null);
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
                // Assigning 2 replaces the -1 start value; 2 lies within the 0x3 mask, so the next
                // pass rebinds both views.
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
        // Only BR.slotFragment is accepted; any other id leaves the fragment unchanged and returns
        // false.
        if (BR.slotFragment == variableId) {
            setFragment((GameSlotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFragment(@Nullable GameSlotFragment Fragment) {
        // The fragment is stored and 0x1 set before requestRebind, so the scheduled pass reads the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slotFragment);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFragment call during this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameSlotFragment fragment = this.mFragment;
        boolean isShowAd = false;
        int isShowAdViewVISIBLEViewGONE = 0;
        GameSlotClickListener fragmentOnClickListener = null;

        // Example: setFragment(null) sets bit 0x1, which lies inside 0x3, so this block runs,
        // isShowAd falls back to false and adContainer becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read GameSlotFragment.isShowAd
                isShowAd = (fragment != null) ? fragment.isShowAd() : false;
                        // With a null fragment the listener stays null, and the start button's
                        // click handler is removed below.
                        if(fragment != null){
                            // read GameSlotClickListener.setFragment(fragment)
                            GameSlotClickListener listener = clickHandler;
                            if (listener == null) {
                                listener = new GameSlotClickListener();
                                clickHandler = listener;
                            }
                            fragmentOnClickListener = listener.setFragment(fragment);
                        }
                        // These bits are added to the local copy only; the field was already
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
                // The start button is the only view wired to the fragment's clicks in this binding.
                this.slotStartButton.setOnClickListener(fragmentOnClickListener);
            }
    }
}
