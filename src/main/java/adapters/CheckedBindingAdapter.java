package adapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The checked binding adapter the generated bindings call: data binding's own
 * CompoundButtonBindingAdapter.
 */
public class CheckedBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
