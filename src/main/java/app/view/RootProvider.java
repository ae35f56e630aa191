/*
 * Single-method contract: implementers hand back the root View, which must not be null.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 提供绑定的根视图
 */
public interface RootProvider {
    @NonNull
    View getRoot();
}
