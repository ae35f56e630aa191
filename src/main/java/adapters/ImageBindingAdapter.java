package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The binding adapter that the generated bindings call for android:src given as a drawable.
 */
public class ImageBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
