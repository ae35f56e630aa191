package adapters;

import android.widget.CompoundButton;

/**
 * The binding adapter StepGoalDialogBinding calls for android:checked.
 */
public class CheckedBindingAdapter {
    /**
     * Sets the state only when it changes, so an unchanged value fires no listener.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
