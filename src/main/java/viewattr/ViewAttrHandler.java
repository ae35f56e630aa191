package viewattr;

import android.view.View;

/**
 * Applies some view attributes to a list row's view.
 */
public interface ViewAttrHandler {
    void apply(View root);
}
