/*
 * Shows the available flashlight skins in a two-column grid, with the saved skin first, and lets a
 * tap on another skin save it. initView finds the views and gets FlashSettings, then initData
 * reads the saved skin, builds a ThemeAdapter over the themes list and fills that list.
 * ThemeAdapter draws and wires each item, and ItemClickListener writes the choice back through
 * settings and finishes the activity. Each new item view also passes through fillAttrs, which runs
 * every registered ViewAttrHandler on it.
 */
package com.example.flashlight;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lornemex.base.BaseCommonActivity;

import baseadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import viewattr.ViewAttrHandler;

public class SkinActivity extends BaseCommonActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    public ImageView ivClose;
    public RecyclerView rvTheme;
    public static final String TAG = "SkinActivity";
    public LinearLayout adLayout;
    public ArrayList<ThemeBean> themes;
    public FlashSettings settings;
    /**
     * Parallel by index to unselectIcons and themeNames; loadThemes loops over this array's
     * length, so the other two need at least as many entries.
     */
    public int[] selectIcons = {
            R.drawable.ic_new_pifu01_liebiao01, R.drawable.ic_new_pifu02_liebiao01,
            R.drawable.ic_new_pifu03_liebiao01, R.drawable.ic_new_pifu04_liebiao01,
            R.drawable.ic_new_pifu05_liebiao01, R.drawable.ic_new_pifu06_liebiao01,
            R.drawable.ic_new_pifu07_liebiao01
    };

    public int[] unselectIcons = {
            R.drawable.ic_new_pifu01_liebiao02, R.drawable.ic_new_pifu02_liebiao02,
            R.drawable.ic_new_pifu03_liebiao02, R.drawable.ic_new_pifu04_liebiao02,
            R.drawable.ic_new_pifu05_liebiao02, R.drawable.ic_new_pifu06_liebiao02,
            R.drawable.ic_new_pifu07_liebiao02
    };
    public String[] themeNames = {
            "璀璨星空", "仰望星空", "花前月下",
            "热恋", "星际之旅", "希望之春",
            "星空下露营"
    };

    public CommonAdapter<ThemeBean> adapter;
    /**
     * 记录初始选中的皮肤的资源定义
     */
    public int selectedSkinRes;

    /**
     * 存放需要应用到视图上的属性操作 handler
     */
   public List<ViewAttrHandler> listeners = new ArrayList<ViewAttrHandler>();

    /**
     * Called by ThemeAdapter for each newly created item view so the registered attribute handlers
     * reach it.
     */
    public void onItemBound(View itemView, int index, int posY) {
        fillAttrs(itemView);
    }

    public final void initRecycler(){
        // Needs themes to exist already; loadThemes then fills that list and notifies this
        // adapter.
        adapter = new ThemeAdapter(this, this, R.layout.item_theme, themes);
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvTheme.setLayoutManager(layoutManager);
        rvTheme.setNestedScrollingEnabled(false);
        rvTheme.setAdapter(adapter);
    }
    public final void loadThemes(){
        themes.clear();
        for (int i = 0; i < selectIcons.length; i++) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.setId(i);
            themeBean.setThemeName(themeNames[i]);
            themeBean.setResIdSelect(selectIcons[i]);
            themeBean.setResIdUnSelect(unselectIcons[i]);
            // The saved skin goes to index 0, the slot the adapter draws as selected; for example,
            // with the pifu03 icon saved, the ids end up ordered 2, 0, 1, 3, 4, 5, 6. If nothing
            // matches, the array order is kept.
            if(selectedSkinRes == selectIcons[i]) 
                themes.add(0, themeBean);
            else
                themes.add(themeBean);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * 将所有属性处理 handler 应用到视图上
     *
     * @param root
     */
    public void fillAttrs(View root) {
        for (ViewAttrHandler handler : listeners) {
            handler.apply(root);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skin;
    }

    public void initData() {
        themes = new ArrayList<>();
        // Needs settings, which initView assigns first; initRecycler must run before loadThemes
        // because loadThemes notifies the adapter.
        selectedSkinRes = settings.getAppSkinTheme();
        initRecycler();
        loadThemes();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ivClose = findViewById(R.id.iv_close);
        rvTheme = findViewById(R.id.rv_theme);
        adLayout = findViewById(R.id.ll_adView);
        settings = FlashSettings.getInstance(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
