package com.lanrotra.gearsqhse.models.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level menu group. The child list starts empty (never null) and children are added to it
 * through getMenuChildItems(). type is an optional label (e.g. "HSE"), null hides it; reportCount
 * is a badge count, 0 hides it.
 */
public class MenuParentItem {

    private final int id;
    private final String name;
    private final int iconRes;
    private final MenuCat menuCategory;
    private String type;
    private int reportCount;
    private final List<MenuChildItem> menuChildItems = new ArrayList<>();

    public MenuParentItem(int id, String name, int iconRes, MenuCat menuCategory) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.menuCategory = menuCategory;
    }

    public MenuParentItem(int id, String name, int iconRes, MenuCat menuCategory, String type) {
        this(id, name, iconRes, menuCategory);
        this.type = type;
    }

    public MenuParentItem(int id, String name, int iconRes, MenuCat menuCategory, int reportCount) {
        this(id, name, iconRes, menuCategory);
        this.reportCount = reportCount;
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

    public MenuCat getMenuCategory() {
        return menuCategory;
    }

    public String getType() {
        return type;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public List<MenuChildItem> getMenuChildItems() {
        return menuChildItems;
    }
}
