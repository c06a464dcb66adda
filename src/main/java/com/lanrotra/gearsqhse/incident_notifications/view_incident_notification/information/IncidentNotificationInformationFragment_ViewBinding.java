/*
 * Links the information fragment's two bound fields to views found by id in an inflated layout,
 * and later releases them. The constructor fails if a view is missing or of the wrong type. unbind
 * nulls the fields and may run only once.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class IncidentNotificationInformationFragment_ViewBinding implements Unbinder {
    private IncidentNotificationInformationFragment target;

    public IncidentNotificationInformationFragment_ViewBinding(IncidentNotificationInformationFragment target, View source) {
        this.target = target;

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llInformationContainer = Utils.findRequiredViewAsType(source, R.id.llInformationContainer, "field 'llInformationContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IncidentNotificationInformationFragment target = this.target;
        // target is nulled at the start of unbind, so a second call is caught here and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollView = null;
        target.llInformationContainer = null;
    }
}
