/*
 * Serializable holder for one skin: its name and the icon resource ids for its selected and
 * unselected list images.
 */
package com.example.flashlight;

import java.io.Serializable;

public class ThemeBean implements Serializable{
    /**
     * Index in SkinActivity's source arrays, unchanged when the saved skin is moved to the front
     * of the list.
     */
    private int id;//ID
    private String themeName; //主题名称
    private int resIdSelect; //选中状态的主题图片资源ID
    private int resIdUnSelect; //未选中状态的主题图片资源ID

    public int getId() {
        return id;
    }

    public int getResIdSelect() {
        return resIdSelect;
    }

    public int getResIdUnSelect() {
        return resIdUnSelect;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIdSelect(int resIdSelect) {
        this.resIdSelect = resIdSelect;
    }

    public void setResIdUnSelect(int resIdUnSelect) {
        this.resIdUnSelect = resIdUnSelect;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }




}
