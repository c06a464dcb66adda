/*
 * Wires the journey plan details form of JPDetailsFormFragment: it looks up each input field, its
 * text input layout, the questions container, the convoy list, the add-convoy control and the next
 * button in the fragment's root view and assigns them to the fragment's fields. The lookups are
 * required, so the layout passed as source must contain every id with a compatible view type, or
 * construction fails. unbind nulls the same fields and may be called only once; until it runs, the
 * binding keeps a reference to the fragment. Code in the fragment that reads these fields is valid
 * only between construction and unbind.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class JPDetailsFormFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private JPDetailsFormFragment target;

  @UiThread
  public JPDetailsFormFragment_ViewBinding(JPDetailsFormFragment target, View source) {
    // The target is stored before any lookup, so if a required view is missing the failure still
    // leaves this binding pointing at the fragment.
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tilJourneyPlanDate = Utils.findRequiredViewAsType(source, R.id.tilJourneyPlanDate, "field 'tilJourneyPlanDate'", TextInputLayout.class);
    target.actvJourneyPlanDate = Utils.findRequiredViewAsType(source, R.id.actvJourneyPlanDate, "field 'actvJourneyPlanDate'", AutoCompleteTextView.class);
    target.tilRequestedBy = Utils.findRequiredViewAsType(source, R.id.tilRequestedBy, "field 'tilRequestedBy'", TextInputLayout.class);
    target.tietRequestedBy = Utils.findRequiredViewAsType(source, R.id.tietRequestedBy, "field 'tietRequestedBy'", TextInputEditText.class);
    target.tilSegment = Utils.findRequiredViewAsType(source, R.id.tilSegment, "field 'tilSegment'", TextInputLayout.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.tilCountry = Utils.findRequiredViewAsType(source, R.id.tilCountry, "field 'tilCountry'", TextInputLayout.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.tilSecondaryCompany = Utils.findRequiredViewAsType(source, R.id.tilSecondaryCompany, "field 'tilSecondaryCompany'", TextInputLayout.class);
    target.actvSecondaryCompany = Utils.findRequiredViewAsType(source, R.id.actvSecondaryCompany, "field 'actvSecondaryCompany'", AutoCompleteTextView.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.tilLocation, "field 'tilLocation'", TextInputLayout.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    // Bound as a LinearLayout, so the container must be a LinearLayout or a subclass; it is handed
    // over empty of meaning here, and whatever fills it is outside this binding.
    target.llQuestionsContainer = Utils.findRequiredViewAsType(source, R.id.llQuestionsContainer, "field 'llQuestionsContainer'", LinearLayout.class);
    target.tilVehicleType = Utils.findRequiredViewAsType(source, R.id.tilVehicleType, "field 'tilVehicleType'", TextInputLayout.class);
    target.actvVehicleType = Utils.findRequiredViewAsType(source, R.id.actvVehicleType, "field 'actvVehicleType'", AutoCompleteTextView.class);
    target.tilPlateNumber = Utils.findRequiredViewAsType(source, R.id.tilPlateNumber, "field 'tilPlateNumber'", TextInputLayout.class);
    target.tietPlateNumber = Utils.findRequiredViewAsType(source, R.id.tietPlateNumber, "field 'tietPlateNumber'", TextInputEditText.class);
    target.tilDriver = Utils.findRequiredViewAsType(source, R.id.tilDriver, "field 'tilDriver'", TextInputLayout.class);
    target.actvDriver = Utils.findRequiredViewAsType(source, R.id.actvDriver, "field 'actvDriver'", AutoCompleteTextView.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
    // this binding.
    target.rvJPConvoyDetails = Utils.findRequiredViewAsType(source, R.id.rvJPConvoyDetails, "field 'rvJPConvoyDetails'", RecyclerView.class);
    // The add-convoy control is typed as TextView, so any TextView subclass in the layout,
    // including a button, satisfies the cast.
    target.btnAddConvoyDetail = Utils.findRequiredViewAsType(source, R.id.btnAddConvoyDetail, "field 'btnAddConvoyDetail'", TextView.class);
    // Unlike the add control, the next view must be a MaterialButton or a subclass, otherwise the
    // cast in the lookup fails.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPDetailsFormFragment target = this.target;
    // Reading the target into a local and nulling the field first means a second unbind throws
    // instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old view hierarchy, so those
    // views can be released even while the fragment instance itself lives on; any later access to
    // these fields finds null.
    target.nestedScrollView = null;
    target.tilJourneyPlanDate = null;
    target.actvJourneyPlanDate = null;
    target.tilRequestedBy = null;
    target.tietRequestedBy = null;
    target.tilSegment = null;
    target.actvSegment = null;
    target.tilCountry = null;
    target.actvCountry = null;
    target.tilSecondaryCompany = null;
    target.actvSecondaryCompany = null;
    target.tilLocation = null;
    target.actvLocation = null;
    target.llQuestionsContainer = null;
    target.tilVehicleType = null;
    target.actvVehicleType = null;
    target.tilPlateNumber = null;
    target.tietPlateNumber = null;
    target.tilDriver = null;
    target.actvDriver = null;
    target.txtNoDetailsText = null;
    target.rvJPConvoyDetails = null;
    target.btnAddConvoyDetail = null;
    target.btnNext = null;
  }
}
