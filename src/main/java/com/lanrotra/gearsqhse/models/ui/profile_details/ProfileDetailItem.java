package com.lanrotra.gearsqhse.models.ui.profile_details;

/**
 * One row of the profile screen: a label, its value text and a drawable resource id for the icon.
 */
public class ProfileDetailItem {

    private final String label;
    private final String value;
    private final int iconRes;

    public ProfileDetailItem(String label, String value, int iconRes) {
        this.label = label;
        this.value = value;
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }
}
