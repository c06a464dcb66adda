package com.lanrotra.gearsqhse.models.menu;

/**
 * One tile of the plain menu list: a name and a drawable resource id for its icon.
 */
public class MenuItem {

    private final String name;
    private final int iconRes;

    public MenuItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
