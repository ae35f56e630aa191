/*
 * Keeps the step-goal dialog's views in step with the dialog's selected goal index. setDialog and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock and reads getSelectGoalIndex once. From that index it checks one of six
 * radio buttons, colors the matching goal text, and swaps the sixth row's icon for the input
 * field. One reused listener routes clicks from the buttons, close image and seven row layouts to
 * the dialog, while the user variable and its info field only set a bit that no view reads.
 */
package com.example.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.home.BR;
import com.example.home.R;
import com.example.home.dialog.StepGoalDialog;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.ui.BoldTextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DialogStepGoalBindingImpl extends DialogStepGoalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final RadioButton radioGoalTwo;
    @NonNull
    public final BoldTextView textGoalThree;
    @NonNull
    public final RadioButton radioGoalThree;
    @NonNull
    public final BoldTextView textGoalFour;
    @NonNull
    public final RadioButton radioGoalFour;
    @NonNull
    public final BoldTextView textGoalFive;
    @NonNull
    public final RadioButton radioGoalFive;
    @NonNull
    public final BoldTextView textGoalSix;
    @NonNull
    public final ImageView goalSixIcon;
    @NonNull
    public final BoldTextView textGoalZero;
    @NonNull
    public final RadioButton radioGoalZero;
    @NonNull
    public final BoldTextView textGoalOne;
    @NonNull
    public final RadioButton radioGoalOne;
    @NonNull
    public final BoldTextView textGoalTwo;
    /**
     * Created on the first binding pass that has a dialog and reused afterwards; each later pass
     * only retargets it through setDialog.
     */
    public StepGoalClickListener clickListener;
    /**
     * Bits: 0x1 the user's info field changed, 0x2 dialog set, 0x4 full invalidation. Starting at
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Forwards each click to the dialog it holds, so one listener object serves every clickable
     * view and the dialog tells them apart by the View argument.
     */
    public static class StepGoalClickListener implements View.OnClickListener{
        public StepGoalDialog dialog;

        public StepGoalClickListener setDialog(StepGoalDialog dialog) {
            this.dialog = dialog;
            // Returning null for a null dialog lets the result go straight to setOnClickListener,
            // where null removes the handler.
            return (dialog == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.dialog.onClick(arg0);
        }
    }

    static {
        includes = null;
        // Only titleText is located by its id, into slot 26; the other slots come from
        // mapBindings' own lookup, which is why 27 slots are asked for.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleText, 26);
    }

    public DialogStepGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    public DialogStepGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single case
        // in onFieldChange. The casts depend on slot indices, with the root at 0 and titleText at
        // 26, and their order must match the base class constructor's parameters.
        super(bindingComponent, root, 1
            , (Button) bindings[24]
            , (ImageView) bindings[1]
            , (EditText) bindings[23]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (Button) bindings[25]
            , (BoldTextView) bindings[26]
            );
        // Once a view is held in a field its tag is set to null; titleText, found by id, keeps its
        // tag.
        this.cancelButton.setTag(null);
        this.closeImage.setTag(null);
        this.inputField.setTag(null);
        this.itemCustomLayout.setTag(null);
        this.itemFiveLayout.setTag(null);
        this.itemFourLayout.setTag(null);
        this.itemOneLayout.setTag(null);
        this.itemSixLayout.setTag(null);
        this.itemThreeLayout.setTag(null);
        this.itemTwoLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.radioGoalTwo = (RadioButton) bindings[10];
        this.radioGoalTwo.setTag(null);
        this.textGoalThree = (BoldTextView) bindings[12];
        this.textGoalThree.setTag(null);
        this.radioGoalThree = (RadioButton) bindings[13];
        this.radioGoalThree.setTag(null);
        this.textGoalFour = (BoldTextView) bindings[15];
        this.textGoalFour.setTag(null);
        this.radioGoalFour = (RadioButton) bindings[16];
        this.radioGoalFour.setTag(null);
        this.textGoalFive = (BoldTextView) bindings[18];
        this.textGoalFive.setTag(null);
        this.radioGoalFive = (RadioButton) bindings[19];
        this.radioGoalFive.setTag(null);
        this.textGoalSix = (BoldTextView) bindings[21];
        this.textGoalSix.setTag(null);
        this.goalSixIcon = (ImageView) bindings[22];
        this.goalSixIcon.setTag(null);
        this.textGoalZero = (BoldTextView) bindings[3];
        this.textGoalZero.setTag(null);
        this.radioGoalZero = (RadioButton) bindings[4];
        this.radioGoalZero.setTag(null);
        this.textGoalOne = (BoldTextView) bindings[6];
        this.textGoalOne.setTag(null);
        this.radioGoalOne = (RadioButton) bindings[7];
        this.radioGoalOne.setTag(null);
        this.textGoalTwo = (BoldTextView) bindings[9];
        this.textGoalTwo.setTag(null);
        this.saveButton.setTag(null);
        // invalidateAll comes last, after every field is assigned, because the rebind it requests
        // reads those views.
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
        // Assigning 4 rather than OR-ing replaces the -1 start value and any earlier bits; 4 lies
        // inside the 0x6 mask, so the next pass rebinds every view.
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((UserInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the info field sets bit 0x1 and returns true; other fields of the user
     * return false.
     */
    public final boolean onUserChanged(UserInfo User, int fieldId) {
        if (fieldId == BR.info) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((StepGoalDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setDialog(@Nullable StepGoalDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        this.user = User;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectGoalIndex = 0;
        boolean goalZeroSelected = false;
        boolean goalOneSelected = false;
        boolean goalTwoSelected = false;
        boolean goalThreeSelected = false;
        boolean goalFourSelected = false;
        boolean goalFiveSelected = false;
        boolean goalSixSelected = false;
        int textGoalZeroColor = 0;
        int textGoalOneColor = 0;
        int textGoalTwoColor = 0;
        int textGoalThreeColor = 0;
        int textGoalFourColor = 0;
        int textGoalFiveColor = 0;
        int textGoalSixColor = 0;
        int goalSixViewVISIBLEViewGONE = 0;
        int goalSixViewGONEViewVISIBLE = 0;
        // The dialog is read once, so the whole pass uses one object even if setDialog runs
        // meanwhile.
        StepGoalDialog dialog = this.dialog;
        StepGoalClickListener dialogOnClickListener = null;

        // Example: with a null dialog, selectGoalIndex stays 0, so goal zero is checked and
        // highlighted and every click listener below is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (dialog != null) {
                        // read dialog.selectGoalIndex
                        selectGoalIndex = dialog.getSelectGoalIndex();
                        // reuse one click listener bound to the dialog
                        StepGoalClickListener listener = clickListener;
                        if (listener == null) {
                            listener = new StepGoalClickListener();
                            clickListener = listener;
                        }
                        dialogOnClickListener = listener.setDialog(dialog);
                    }
                // read (selectGoalIndex) == (3)
                goalThreeSelected = (selectGoalIndex) == (3);
                // read (selectGoalIndex) == (4)
                goalFourSelected = (selectGoalIndex) == (4);
                // read (selectGoalIndex) == (0)
                goalZeroSelected = (selectGoalIndex) == (0);
                // read (selectGoalIndex) == (1)
                goalOneSelected = (selectGoalIndex) == (1);
                // read (selectGoalIndex) == (5)
                goalFiveSelected = (selectGoalIndex) == (5);
                // read (selectGoalIndex) == (2)
                goalTwoSelected = (selectGoalIndex) == (2);
                // read (selectGoalIndex) == (6)
                goalSixSelected = (selectGoalIndex) == (6);
                // These blocks set bits only in the local copy; the field already holds 0 or newer
                // bits from setters, and the views below are driven by the booleans, not by these
                // bits.
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalThreeSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalFourSelected) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                            }
                            else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalZeroSelected) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x100000000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalOneSelected) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalFiveSelected) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x8000L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalTwoSelected) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                            }
                        }
                if ((dirtyFlags & 0x6L) != 0) {
                            if (goalSixSelected) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000L;
                            }
                            else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x20000000L;
                            }
                        }
                // the selected goal's text gets R.color.color_00d6dc, the others R.color.color_08072C
                textGoalThreeColor = ViewDataBinding.getColorFromResource(textGoalThree, goalThreeSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                // The seven comparisons against one index leave at most one goal true. Index 4
                // colors only textGoalFour, while an index outside 0 to 6 leaves all seven texts
                // in the unselected color and all six radios unchecked.
                textGoalFourColor = ViewDataBinding.getColorFromResource(textGoalFour, goalFourSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                textGoalZeroColor = ViewDataBinding.getColorFromResource(textGoalZero, goalZeroSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                textGoalOneColor = ViewDataBinding.getColorFromResource(textGoalOne, goalOneSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                textGoalFiveColor = ViewDataBinding.getColorFromResource(textGoalFive, goalFiveSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                textGoalTwoColor = ViewDataBinding.getColorFromResource(textGoalTwo, goalTwoSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                textGoalSixColor = ViewDataBinding.getColorFromResource(textGoalSix, goalSixSelected
                    ? com.lornemex.ui.R.color.color_00d6dc : com.lornemex.ui.R.color.color_08072C);
                        // read (selectGoalIndex == 6) ? View.VISIBLE : View.GONE
                        goalSixViewVISIBLEViewGONE = goalSixSelected ? View.VISIBLE
                            : View.GONE;
                        // read (selectGoalIndex == 6) ? View.GONE : View.VISIBLE
                        goalSixViewGONEViewVISIBLE = goalSixSelected ? View.GONE
                            : View.VISIBLE;
            }
        // Every assignment shares the 0x6 condition above, so the computed values and listeners
        // always reach the views together.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener instance, or null, goes to the cancel, close and save controls and to
            // the seven row layouts, itemCustomLayout included.
            this.cancelButton.setOnClickListener(dialogOnClickListener);
                this.closeImage.setOnClickListener(dialogOnClickListener);
                // inputField and goalSixIcon take opposite visibilities: index 6 shows the input
                // field and hides the icon, and any other index does the reverse.
                this.inputField.setVisibility(goalSixViewVISIBLEViewGONE);
                this.itemCustomLayout.setOnClickListener(dialogOnClickListener);
                this.itemFiveLayout.setOnClickListener(dialogOnClickListener);
                this.itemFourLayout.setOnClickListener(dialogOnClickListener);
                this.itemOneLayout.setOnClickListener(dialogOnClickListener);
                this.itemSixLayout.setOnClickListener(dialogOnClickListener);
                this.itemThreeLayout.setOnClickListener(dialogOnClickListener);
                this.itemTwoLayout.setOnClickListener(dialogOnClickListener);
                // The radio buttons get no click listener of their own; their checked state only
                // follows selectGoalIndex, and CompoundButtonBindingAdapter.setChecked skips the
                // call when the state already matches.
                CompoundButtonBindingAdapter.setChecked(this.radioGoalTwo, goalTwoSelected);
                this.textGoalThree.setTextColor(textGoalThreeColor);
                CompoundButtonBindingAdapter.setChecked(this.radioGoalThree, goalThreeSelected);
                this.textGoalFour.setTextColor(textGoalFourColor);
                CompoundButtonBindingAdapter.setChecked(this.radioGoalFour, goalFourSelected);
                this.textGoalFive.setTextColor(textGoalFiveColor);
                CompoundButtonBindingAdapter.setChecked(this.radioGoalFive, goalFiveSelected);
                this.textGoalSix.setTextColor(textGoalSixColor);
                this.goalSixIcon.setVisibility(goalSixViewGONEViewVISIBLE);
                this.textGoalZero.setTextColor(textGoalZeroColor);
                CompoundButtonBindingAdapter.setChecked(this.radioGoalZero, goalZeroSelected);
                this.textGoalOne.setTextColor(textGoalOneColor);
                CompoundButtonBindingAdapter.setChecked(this.radioGoalOne, goalOneSelected);
                this.textGoalTwo.setTextColor(textGoalTwoColor);
                this.saveButton.setOnClickListener(dialogOnClickListener);
            }
    }
}
