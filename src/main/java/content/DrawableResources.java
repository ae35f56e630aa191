package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resolves a drawable resource for the generated bindings (@drawable/... in an expression).
 */
public class DrawableResources {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
