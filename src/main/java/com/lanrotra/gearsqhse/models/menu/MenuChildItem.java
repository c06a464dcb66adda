package com.lanrotra.gearsqhse.models.menu;

/**
 * A sub-entry of a menu group. The id tells the click handler which screen to open; iconRes is a
 * drawable resource id.
 */
public class MenuChildItem {

    private final int id;
    private final String name;
    private final int iconRes;

    public MenuChildItem(int id, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
