package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapter the generated bindings call: data binding's own TextViewBindingAdapter.
 */
public class TextBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
