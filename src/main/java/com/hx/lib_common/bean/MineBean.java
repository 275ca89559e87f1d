/*
 * One row of the mine list: icon is a drawable resource id that MineAdapter passes to
 * setImageResource, and title fills the row text.
 */
package com.hx.lib_common.bean;

public class MineBean {
    private final int icon;
    private final String title;
    private final String right;

    public MineBean(int icon, String title, String right) {
        this.icon = icon;
        this.title = title;
        this.right = right;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
