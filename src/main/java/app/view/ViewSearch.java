/*
 * Searches only below the given view, child by child, and returns the first match.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * 在子控件中按 id 查找 view 的工具
 */
public class ViewSearch {

    /**
     * 从父控件的子控件中查找对象
     *
     * @param view 父控件
     * @param id   指定id
     * @return 指定控件，找不到时为 null
     */
    @Nullable
    public static <T extends View> T findDescendantById(View view, @IdRes int id) {
        // A plain View has no children, so this returns null even if the view's own id matches.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // findViewById also checks the child itself and its whole subtree; children are tried
            // in index order, so the earliest match wins.
            T foundView = child.findViewById(id);
            if (foundView != null) {
                return foundView;
            }
        }
        return null;
    }
}
