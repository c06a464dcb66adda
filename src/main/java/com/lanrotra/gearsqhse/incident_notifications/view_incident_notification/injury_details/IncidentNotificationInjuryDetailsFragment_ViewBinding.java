/*
 * Links the injury-details fragment's RecyclerView and no-details TextView fields to views found
 * by id in the inflated layout. The constructor fails when an id is missing or has the wrong view
 * type, and unbind nulls both fields.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.injury_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class IncidentNotificationInjuryDetailsFragment_ViewBinding implements Unbinder {
    private IncidentNotificationInjuryDetailsFragment target;

    public IncidentNotificationInjuryDetailsFragment_ViewBinding(IncidentNotificationInjuryDetailsFragment target, View source) {
        this.target = target;

        target.rvInjuryDetails = Utils.findRequiredViewAsType(source, R.id.rvInjuryDetails, "field 'rvInjuryDetails'", RecyclerView.class);
        target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
    }

    @Override
    public void unbind() {
        IncidentNotificationInjuryDetailsFragment target = this.target;
        // Because target is cleared right after this check, calling unbind a second time throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInjuryDetails = null;
        target.txtNoDetailsText = null;
    }
}
