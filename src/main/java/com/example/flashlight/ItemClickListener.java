/*
 * Handles a click on one theme list item, saving its skin and closing the skin screen unless it is
 * the first item, which is the current skin.
 */
package com.example.flashlight;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    private final ThemeAdapter adapter;
    private final int position;

    public ItemClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
       if(position != 0){
           // Stores the selected-state icon id, the same value loadThemes compares against to put
           // the saved skin first.
           adapter.activity.settings.setAppSkinTheme(adapter.getThemes().get(position).getResIdSelect());
           adapter.activity.finish();
       }
    }
}
