/*
 * Binds the dialog_common layout to a CommonDialog and a DialogData. Each setter stores its
 * variable, sets a dirty bit and requests a rebind; executeBindings later copies and clears the
 * bits under the instance lock, reads the DialogData properties into locals and pushes them to the
 * views through CommonDialog's static setters and TextViewBindingAdapter. The CommonDialog is
 * wrapped in one reused ClickListener that serves both closeImage and watchAdCard. Bit 0x1 tracks
 * commonDialog, 0x2 dialogData and 0x4 a full refresh, so each half of executeBindings runs only
 * when its own variable or a full refresh is pending.
 */
package com.lornemex.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id here, so all ten slots of bindings are filled from the layout's
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    @NonNull
    public final android.widget.ImageView watchAdIconView;
    // listeners
    public DialogCommonBindingImpl.ClickListener mCommonDialogOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the inflated tree into a ten-slot array: slot 0 rootLayout, 1 cardView, 2 dialogLayout,
     * 3 closeImage, 4 titleTextView, 5 coinTextView, 6 watchAdCard, 7 watchAdIconView, 8
     * watchAdButton, 9 iconImage.
     */
    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.lornemex.ui.BoldTextView) bindings[5]
            , (com.lornemex.ui.view.LoadingButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.lornemex.ui.BoldTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Clears the tag that marked each view for mapBindings, now that the view is held in a
        // field.
        this.cardView.setTag(null);
        this.closeImage.setTag(null);
        this.coinTextView.setTag(null);
        this.watchAdButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dialogLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.dialogLayout.setTag(null);
        this.watchAdIconView = (android.widget.ImageView) bindings[7];
        this.watchAdIconView.setTag(null);
        this.iconImage.setTag(null);
        this.titleTextView.setTag(null);
        this.watchAdCard.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone matches both the 0x5 and 0x6 masks in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the initial
            // all-ones value that exists before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lornemex.ui.BR.commonDialog == variableId) {
            setCommonDialog((com.lornemex.ui.CommonDialog) variable);
        }
        else if (com.lornemex.ui.BR.dialogData == variableId) {
            setDialogData((com.lornemex.ui.DialogData) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is ever reported.
        return false;
    }

    @Override
    public void setCommonDialog(@Nullable com.lornemex.ui.CommonDialog CommonDialog) {
        this.commonDialog = CommonDialog;
        // The lock guards only mDirtyFlags, which executeBindings reads and clears under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lornemex.ui.BR.commonDialog);
        // Several setter calls made before the pending rebind runs are folded into one
        // executeBindings pass with their bits ORed; for example, calling both setters gives 0x3.
        super.requestRebind();
    }
    @Override
    public void setDialogData(@Nullable com.lornemex.ui.DialogData DialogData) {
        this.dialogData = DialogData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lornemex.ui.BR.dialogData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dialogDataCoinText = null;
        // The locals start at null and 0, and they reach the views unchanged when a variable is
        // null.
        android.view.View.OnClickListener commonDialogOnClickListener = null;
        int dialogDataWatchAdButtonBg = 0;
        java.lang.String dialogDataWatchAdButtonText = null;
        int dialogDataTitleTextColor = 0;
        int dialogDataIcon = 0;
        java.lang.String dialogDataTitleText = null;
        int dialogDataWatchAdIcon = 0;
        int dialogDataCoinsTextColor = 0;
        int dialogDataBgColor = 0;
        int dialogDataWatchAdTextColor = 0;

        com.lornemex.ui.CommonDialog commonDialog = this.commonDialog;
        com.lornemex.ui.DialogData dialogData = this.dialogData;

        // 0x5 means the commonDialog bit or a full refresh. For example, after setDialogData alone
        // the flags are 0x2, so this block and the listener update below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null commonDialog leaves the listener null, which clears the click handlers on
                // closeImage and watchAdCard.
                if (commonDialog != null) {
                    // read commonDialog::onClick
                    commonDialogOnClickListener = (((mCommonDialogOnClickAndroidViewViewOnClickListener == null) ? (mCommonDialogOnClickAndroidViewViewOnClickListener = new DialogCommonBindingImpl.ClickListener()) : mCommonDialogOnClickAndroidViewViewOnClickListener).withDialog(commonDialog));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null dialogData leaves every local at 0 or null, and the block below still
                // runs and hands those values to the views.
                if (dialogData != null) {
                    // read dialogData.watchAdButtonBg
                    dialogDataWatchAdButtonBg = dialogData.getWatchAdButtonBg();
                    // read dialogData.watchAdButtonText
                    dialogDataWatchAdButtonText = dialogData.getWatchAdButtonText();
                    // read dialogData.coinText
                    dialogDataCoinText = dialogData.getCoinText();
                    // read dialogData.titleTextColor
                    dialogDataTitleTextColor = dialogData.getTitleTextColor();
                    // read dialogData.icon
                    dialogDataIcon = dialogData.getIcon();
                    // read dialogData.titleText
                    dialogDataTitleText = dialogData.getTitleText();
                    // read dialogData.watchAdIcon
                    dialogDataWatchAdIcon = dialogData.getWatchAdIcon();
                    // read dialogData.coinsTextColor
                    dialogDataCoinsTextColor = dialogData.getCoinsTextColor();
                    // read dialogData.bgColor
                    dialogDataBgColor = dialogData.getBgColor();
                    // read dialogData.watchAdTextColor
                    dialogDataWatchAdTextColor = dialogData.getWatchAdTextColor();
                }
        }
        // Uses the same 0x6 test as the read above, so the views are written only in passes where
        // the locals were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // cardView and dialogLayout both take bgColor, while coinTextView, watchAdButton and
            // titleTextView each get their own colour through the same setCoinsTextColor helper.
            com.lornemex.ui.CommonDialog.setCardViewBg(this.cardView, dialogDataBgColor);
            com.lornemex.ui.CommonDialog.setCoinsTextColor(this.coinTextView, dialogDataCoinsTextColor);
            TextViewBindingAdapter.setText(this.coinTextView, dialogDataCoinText);
            com.lornemex.ui.CommonDialog.setCoinsTextColor(this.watchAdButton, dialogDataWatchAdTextColor);
            TextViewBindingAdapter.setText(this.watchAdButton, dialogDataWatchAdButtonText);
            com.lornemex.ui.CommonDialog.setLayoutBg(this.dialogLayout, dialogDataBgColor);
            com.lornemex.ui.CommonDialog.setImageBackgroundRes(this.watchAdIconView, dialogDataWatchAdIcon);
            com.lornemex.ui.CommonDialog.setImageBackgroundRes(this.iconImage, dialogDataIcon);
            com.lornemex.ui.CommonDialog.setCoinsTextColor(this.titleTextView, dialogDataTitleTextColor);
            TextViewBindingAdapter.setText(this.titleTextView, dialogDataTitleText);
            com.lornemex.ui.CommonDialog.setCardViewBg(this.watchAdCard, dialogDataWatchAdButtonBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // closeImage and watchAdCard share one listener, so a click on either is forwarded to
            // the same CommonDialog.onClick together with the clicked view.
            this.closeImage.setOnClickListener(commonDialogOnClickListener);
            this.watchAdCard.setOnClickListener(commonDialogOnClickListener);
        }

    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public com.lornemex.ui.CommonDialog value;
        /**
         * Rebinds the reused listener to the current dialog. Returning null for a null dialog lets
         * the caller install no listener at all.
         */
        public ClickListener withDialog(com.lornemex.ui.CommonDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly, because withDialog returns this instance only after
            // storing a non-null dialog.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonDialog
        flag 1 (0x2L): dialogData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
