/*
 * Binds ThemeBean entries to item_theme views for the skin grid. The entry at position 0 is drawn
 * in the selected layout with its selected image, and every other entry uses the unselected
 * layout. Each item gets a click listener tied to its position. The adapter keeps the SkinActivity
 * so those listeners can reach its settings and finish it.
 */
package com.example.flashlight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import baseadapter.CommonAdapter;

import java.util.List;

import viewholder.ViewHolder;

public class ThemeAdapter extends CommonAdapter<ThemeBean> {
    public final SkinActivity activity;

    // 构造函数接收 SkinActivity 实例
    public ThemeAdapter(SkinActivity activity, Context context, int layoutResId, List<ThemeBean> datas) {
        super(context, layoutResId, datas);
        this.activity = activity;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        //  多用于配置所有Item的View属性
        super.onViewHolderCreated(holder, itemView);
        // Lets the activity apply its attribute handlers once per created item view, rather than
        // on every bind.
        activity.onItemBound(itemView, 3, 3);
    }
    public List<ThemeBean> getThemes(){
        return datas;
    }
    @Override
    public void convert(ViewHolder holder, ThemeBean themeBean, int position) {
        RelativeLayout selectedLayout = holder.getView(R.id.rl_item_1);
        RelativeLayout unselectedLayout = holder.getView(R.id.rl_item_2);
        ImageView selectedImage = holder.getView(R.id.iv_them_bg_1);
        ImageView unselectedImage = holder.getView(R.id.iv_them_bg_2);

        // 第一个为当前选中的皮肤
        if(position == 0){
            selectedLayout.setVisibility(View.VISIBLE);
            unselectedLayout.setVisibility(View.GONE);
            selectedImage.setImageResource(themeBean.getResIdSelect());
        } else {
            selectedLayout.setVisibility(View.GONE);
            unselectedLayout.setVisibility(View.VISIBLE);
            unselectedImage.setImageResource(themeBean.getResIdUnSelect());
        }

        holder.getConvertView().setOnClickListener(
                new ItemClickListener(this, position));
    }
}
