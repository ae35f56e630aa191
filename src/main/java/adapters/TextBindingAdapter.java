package adapters;

import android.widget.TextView;

/**
 * The binding adapter that the generated bindings call for android:text.
 */
public class TextBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
