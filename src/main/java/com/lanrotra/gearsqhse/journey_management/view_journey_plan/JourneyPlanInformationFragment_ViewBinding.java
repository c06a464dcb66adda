/*
 * Finds, by resource id, each view that JourneyPlanInformationFragment uses and stores it in the
 * matching field, then nulls all of them on unbind. The lookups run in the constructor on the UI
 * thread against the fragment's inflated root. Any id missing from that layout, or bound to a view
 * of another class, makes the constructor throw with the field name in the message. unbind can run
 * once, because it clears its own target reference first and a second call fails.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class JourneyPlanInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; null after unbind.
   */
  private JourneyPlanInformationFragment target;

  @UiThread
  public JourneyPlanInformationFragment_ViewBinding(JourneyPlanInformationFragment target,
      View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llInformationContainer = Utils.findRequiredViewAsType(source, R.id.llInformationContainer, "field 'llInformationContainer'", LinearLayout.class);
    // Journey section: header text and its container, then date, requester, segment, country and
    // location, each as a TextInputLayout with its edit text. setUI writes only to the edit texts.
    target.txtJourneyDetails = Utils.findRequiredViewAsType(source, R.id.txtJourneyDetails, "field 'txtJourneyDetails'", TextView.class);
    target.llJourneyDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llJourneyDetailsContainer, "field 'llJourneyDetailsContainer'", LinearLayout.class);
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
    // Container to which the fragment appends one inflated row per question at runtime.
    target.llQuestions = Utils.findRequiredViewAsType(source, R.id.llQuestions, "field 'llQuestions'", LinearLayout.class);
    // Vehicle section: header, container, and the type, plate number and driver fields, again as
    // layout and edit-text pairs.
    target.txtVehicleDetails = Utils.findRequiredViewAsType(source, R.id.txtVehicleDetails, "field 'txtVehicleDetails'", TextView.class);
    target.llVehicleDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llVehicleDetailsContainer, "field 'llVehicleDetailsContainer'", LinearLayout.class);
    target.tilVehicleType = Utils.findRequiredViewAsType(source, R.id.tilVehicleType, "field 'tilVehicleType'", TextInputLayout.class);
    target.tietVehicleType = Utils.findRequiredViewAsType(source, R.id.tietVehicleType, "field 'tietVehicleType'", TextInputEditText.class);
    target.tilPlateNumber = Utils.findRequiredViewAsType(source, R.id.tilPlateNumber, "field 'tilPlateNumber'", TextInputLayout.class);
    target.tietPlateNumber = Utils.findRequiredViewAsType(source, R.id.tietPlateNumber, "field 'tietPlateNumber'", TextInputEditText.class);
    target.tilDriver = Utils.findRequiredViewAsType(source, R.id.tilDriver, "field 'tilDriver'", TextInputLayout.class);
    target.tietDriver = Utils.findRequiredViewAsType(source, R.id.tietDriver, "field 'tietDriver'", TextInputEditText.class);
    // List that receives the convoy adapter and a vertical layout manager in setUI.
    target.rvJourneyPlan = Utils.findRequiredViewAsType(source, R.id.rvJourneyPlan, "field 'rvJourneyPlan'", RecyclerView.class);
    // Button whose click goes to the next-tab listener found in onAttach.
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyPlanInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent, so a later unbind
    // throws above instead of nulling the fields again.
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so the fragment no
    // longer keeps those views alive after its view is destroyed.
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
    target.btnNextTabPage = null;
  }
}
