/*
 * Connects the fragment's @BindView fields to the views of its inflated layout and later clears
 * them. The constructor runs when ButterKnife.bind is called. It looks up each id in the given
 * root view and assigns the view, cast to the field's type. unbind sets the same fields to null
 * and drops the fragment reference.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddJPConvoyDetailDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this doubles as the marker that the bindings were already released.
     */
    private AddJPConvoyDetailDialogFragment target;

    @UiThread
    public AddJPConvoyDetailDialogFragment_ViewBinding(AddJPConvoyDetailDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all twenty ids. The text argument names the field in that error
        // message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.tilJourneyRoute = Utils.findRequiredViewAsType(source, R.id.tilJourneyRoute, "field 'tilJourneyRoute'", TextInputLayout.class);
        target.tietJourneyRoute = Utils.findRequiredViewAsType(source, R.id.tietJourneyRoute, "field 'tietJourneyRoute'", TextInputEditText.class);
        target.tilDepartureFrom = Utils.findRequiredViewAsType(source, R.id.tilDepartureFrom, "field 'tilDepartureFrom'", TextInputLayout.class);
        target.tietDepartureFrom = Utils.findRequiredViewAsType(source, R.id.tietDepartureFrom, "field 'tietDepartureFrom'", TextInputEditText.class);
        target.tilDestinationTo = Utils.findRequiredViewAsType(source, R.id.tilDestinationTo, "field 'tilDestinationTo'", TextInputLayout.class);
        target.tietDestinationTo = Utils.findRequiredViewAsType(source, R.id.tietDestinationTo, "field 'tietDestinationTo'", TextInputEditText.class);
        target.tilDepartureDate = Utils.findRequiredViewAsType(source, R.id.tilDepartureDate, "field 'tilDepartureDate'", TextInputLayout.class);
        target.actvDepartureDate = Utils.findRequiredViewAsType(source, R.id.actvDepartureDate, "field 'actvDepartureDate'", AutoCompleteTextView.class);
        target.tilDepartureTime = Utils.findRequiredViewAsType(source, R.id.tilDepartureTime, "field 'tilDepartureTime'", TextInputLayout.class);
        target.actvDepartureTime = Utils.findRequiredViewAsType(source, R.id.actvDepartureTime, "field 'actvDepartureTime'", AutoCompleteTextView.class);
        target.tilArrivalDate = Utils.findRequiredViewAsType(source, R.id.tilArrivalDate, "field 'tilArrivalDate'", TextInputLayout.class);
        target.actvArrivalDate = Utils.findRequiredViewAsType(source, R.id.actvArrivalDate, "field 'actvArrivalDate'", AutoCompleteTextView.class);
        target.tilArrivalTime = Utils.findRequiredViewAsType(source, R.id.tilArrivalTime, "field 'tilArrivalTime'", TextInputLayout.class);
        target.actvArrivalTime = Utils.findRequiredViewAsType(source, R.id.actvArrivalTime, "field 'actvArrivalTime'", AutoCompleteTextView.class);
        target.tilNoOfPassengers = Utils.findRequiredViewAsType(source, R.id.tilNoOfPassengers, "field 'tilNoOfPassengers'", TextInputLayout.class);
        target.tietNoOfPassengers = Utils.findRequiredViewAsType(source, R.id.tietNoOfPassengers, "field 'tietNoOfPassengers'", TextInputEditText.class);
        target.tilStopsRestTime = Utils.findRequiredViewAsType(source, R.id.tilStopsRestTime, "field 'tilStopsRestTime'", TextInputLayout.class);
        target.tietStopsRestTime = Utils.findRequiredViewAsType(source, R.id.tietStopsRestTime, "field 'tietStopsRestTime'", TextInputEditText.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before the views are nulled. A second call
        // then throws instead of passing silently.
        AddJPConvoyDetailDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code reading these fields gets null. Calling bind again assigns
        // them anew.
        target.txtTitle = null;
        target.tilJourneyRoute = null;
        target.tietJourneyRoute = null;
        target.tilDepartureFrom = null;
        target.tietDepartureFrom = null;
        target.tilDestinationTo = null;
        target.tietDestinationTo = null;
        target.tilDepartureDate = null;
        target.actvDepartureDate = null;
        target.tilDepartureTime = null;
        target.actvDepartureTime = null;
        target.tilArrivalDate = null;
        target.actvArrivalDate = null;
        target.tilArrivalTime = null;
        target.actvArrivalTime = null;
        target.tilNoOfPassengers = null;
        target.tietNoOfPassengers = null;
        target.tilStopsRestTime = null;
        target.tietStopsRestTime = null;
        target.btnAdd = null;
    }
}
