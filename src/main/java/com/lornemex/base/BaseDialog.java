package com.lornemex.base;

import android.app.Dialog;

/**
 * A dialog that belongs to one of the app's screens; getActivity() is that screen.
 */
public class BaseDialog extends Dialog {
    private final BaseActivity activity;

    public BaseDialog(BaseActivity activity) {
        this(activity, 0);
    }

    public BaseDialog(BaseActivity activity, int themeResId) {
        // A themeResId of 0 makes Dialog use the default dialog theme of the activity.
        super(activity, themeResId);
        this.activity = activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }
}
