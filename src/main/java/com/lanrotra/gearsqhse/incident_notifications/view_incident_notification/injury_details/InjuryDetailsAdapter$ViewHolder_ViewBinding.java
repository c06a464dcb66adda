/*
 * Fills the four TextView fields of one InjuryDetailsAdapter row holder from its item view, and
 * clears them again on unbind. Each lookup checks both that the id exists and that the view is a
 * TextView, so a layout missing one of these ids fails when the holder is created, not when a row
 * is bound.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.injury_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InjuryDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InjuryDetailsAdapter.ViewHolder target;

    public InjuryDetailsAdapter$ViewHolder_ViewBinding(InjuryDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtPersonName = Utils.findRequiredViewAsType(source, R.id.txtPersonName, "field 'txtPersonName'", TextView.class);
        target.txtPersonDetails = Utils.findRequiredViewAsType(source, R.id.txtPersonDetails, "field 'txtPersonDetails'", TextView.class);
        target.txtJobDetails = Utils.findRequiredViewAsType(source, R.id.txtJobDetails, "field 'txtJobDetails'", TextView.class);
        target.txtInjuryDetails = Utils.findRequiredViewAsType(source, R.id.txtInjuryDetails, "field 'txtInjuryDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        InjuryDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the IllegalStateException
        // check above.
        this.target = null;

        target.txtPersonName = null;
        target.txtPersonDetails = null;
        target.txtJobDetails = null;
        target.txtInjuryDetails = null;
    }
}
