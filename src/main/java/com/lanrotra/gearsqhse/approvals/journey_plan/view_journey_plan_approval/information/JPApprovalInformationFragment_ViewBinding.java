/*
 * Fills the information fragment's fields from a root view. These cover a scroll container,
 * journey and vehicle detail sections, and paired text-input layouts and edit texts for date,
 * requester, segment, country, location, vehicle type, plate number and driver. It also binds a
 * questions container, a journey plan list and a next-page button. There is only the two-argument
 * constructor, so the caller always supplies the root to search. unbind clears every field set
 * here and may run only once.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class JPApprovalInformationFragment_ViewBinding implements Unbinder {
  private JPApprovalInformationFragment target;

  /**
   * Each lookup below throws IllegalStateException when the id is absent from source or the found
   * view is not of the requested class. The quoted field text goes into that message, so an id
   * missing from the layout fails here rather than later as a null field.
   */
  public JPApprovalInformationFragment_ViewBinding(JPApprovalInformationFragment target,
      View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llInformationContainer = Utils.findRequiredViewAsType(source, R.id.llInformationContainer, "field 'llInformationContainer'", LinearLayout.class);
    target.txtJourneyDetails = Utils.findRequiredViewAsType(source, R.id.txtJourneyDetails, "field 'txtJourneyDetails'", TextView.class);
    target.llJourneyDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llJourneyDetailsContainer, "field 'llJourneyDetailsContainer'", LinearLayout.class);
    // Each til field is the outer input layout and the matching tiet field is its edit text, so
    // both ids must exist in the layout for the pair to bind.
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
    target.tietDate = Utils.findRequiredViewAsType(source, R.id.tietDate, "field 'tietDate'", TextInputEditText.class);
    target.tilRequestedBy = Utils.findRequiredViewAsType(source, R.id.tilRequestedBy, "field 'tilRequestedBy'", TextInputLayout.class);
    target.tietRequestedBy = Utils.findRequiredViewAsType(source, R.id.tietRequestedBy, "field 'tietRequestedBy'", TextInputEditText.class);
    target.tilSegment = Utils.findRequiredViewAsType(source, R.id.tilSegment, "field 'tilSegment'", TextInputLayout.class);
    target.tietSegment = Utils.findRequiredViewAsType(source, R.id.tietSegment, "field 'tietSegment'", TextInputEditText.class);
    target.tilCountry = Utils.findRequiredViewAsType(source, R.id.tilCountry, "field 'tilCountry'", TextInputLayout.class);
    target.tietCountry = Utils.findRequiredViewAsType(source, R.id.tietCountry, "field 'tietCountry'", TextInputEditText.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.tilLocation, "field 'tilLocation'", TextInputLayout.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tietLocation, "field 'tietLocation'", TextInputEditText.class);
    target.llQuestions = Utils.findRequiredViewAsType(source, R.id.llQuestions, "field 'llQuestions'", LinearLayout.class);
    target.txtVehicleDetails = Utils.findRequiredViewAsType(source, R.id.txtVehicleDetails, "field 'txtVehicleDetails'", TextView.class);
    target.llVehicleDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llVehicleDetailsContainer, "field 'llVehicleDetailsContainer'", LinearLayout.class);
    target.tilVehicleType = Utils.findRequiredViewAsType(source, R.id.tilVehicleType, "field 'tilVehicleType'", TextInputLayout.class);
    target.tietVehicleType = Utils.findRequiredViewAsType(source, R.id.tietVehicleType, "field 'tietVehicleType'", TextInputEditText.class);
    target.tilPlateNumber = Utils.findRequiredViewAsType(source, R.id.tilPlateNumber, "field 'tilPlateNumber'", TextInputLayout.class);
    target.tietPlateNumber = Utils.findRequiredViewAsType(source, R.id.tietPlateNumber, "field 'tietPlateNumber'", TextInputEditText.class);
    target.tilDriver = Utils.findRequiredViewAsType(source, R.id.tilDriver, "field 'tilDriver'", TextInputLayout.class);
    target.tietDriver = Utils.findRequiredViewAsType(source, R.id.tietDriver, "field 'tietDriver'", TextInputEditText.class);
    target.rvJourneyPlan = Utils.findRequiredViewAsType(source, R.id.rvJourneyPlan, "field 'rvJourneyPlan'", RecyclerView.class);
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the stored reference can be cleared before the fields are nulled.
    JPApprovalInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw instead of nulling the fields
    // twice.
    this.target = null;

    // Nulling these drops the fragment's references to this view tree, so after unbind the
    // fragment must not use these fields until a new binding is made.
    target.nestedScrollView = null;
    target.llInformationContainer = null;
    target.txtJourneyDetails = null;
    target.llJourneyDetailsContainer = null;
    target.tilDate = null;
    target.tietDate = null;
    target.tilRequestedBy = null;
    target.tietRequestedBy = null;
    target.tilSegment = null;
    target.tietSegment = null;
    target.tilCountry = null;
    target.tietCountry = null;
    target.tilLocation = null;
    target.tietLocation = null;
    target.llQuestions = null;
    target.txtVehicleDetails = null;
    target.llVehicleDetailsContainer = null;
    target.tilVehicleType = null;
    target.tietVehicleType = null;
    target.tilPlateNumber = null;
    target.tietPlateNumber = null;
    target.tilDriver = null;
    target.tietDriver = null;
    target.rvJourneyPlan = null;
    // This list must stay in step with the assignments in the constructor; a field added there but
    // not here keeps its view referenced after unbind.
    target.btnNextTabPage = null;
  }
}
