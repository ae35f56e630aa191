/*
 * Stand-in for the native ad template view of Google's native ad templates, which are not served:
 * it shows the template layout it is given (a plain placeholder) for the native ad it is handed.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public void setTemplateType(int templateLayout) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(templateLayout, this, true);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored; the real template fills its views.
        this.nativeAd = nativeAd;
    }
}
