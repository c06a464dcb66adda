/*
 * Holds typed references to the views of the offline incident-notification form layout, so screen
 * code can reach each input, its wrapping layout, the toolbar, the save button and the offline
 * label without looking them up itself. Callers usually start with inflate, which builds the view
 * tree from the layout resource and hands its root to bind. bind can also be called directly on a
 * tree that is already inflated. bind finds all thirty-eight child views by resource ID and only
 * then calls the private constructor, so every public field of a returned object is non-null. The
 * root view must be a ConstraintLayout, because bind casts it to one and getRoot returns it as
 * one.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated tree. If the layout is inflated again, a new binding is needed, because the old fields
 * keep pointing at the old views.
 */
public final class ActivityCreateNewIncidentNotificationOfflineBinding implements ViewBinding {
  /**
   * The top of the inflated tree, and the parent of all the views held below. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AutoCompleteTextView, TextInputEditText and TextInputLayout fields that follow are
   * separate views from the same tree. A layout field and the edit field with a matching suffix
   * are two distinct objects, and neither is derived from the other here.
   */
  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvDepartment;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvRegion;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvWeatherCondition;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietCorrectiveActions;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDescriptionOfDamage;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietImmediateCauses;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietNoOfDamageVehicles;

  @NonNull
  public final TextInputEditText tietNoOfPersonsInVehicle;

  @NonNull
  public final TextInputEditText tietUnderlyingCauses;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilCorrectiveActions;

  @NonNull
  public final TextInputLayout tilDepartment;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilDescriptionOfDamage;

  @NonNull
  public final TextInputLayout tilDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilImmediateCauses;

  @NonNull
  public final TextInputLayout tilLocation;

  /**
   * tilLocationCustom is the only layout field with no edit or auto-complete field that carries
   * the same suffix, so code that needs the view inside it must reach it another way.
   */
  @NonNull
  public final TextInputLayout tilLocationCustom;

  @NonNull
  public final TextInputLayout tilNoOfDamageVehicles;

  @NonNull
  public final TextInputLayout tilNoOfPersonsInVehicle;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final TextInputLayout tilReportType;

  @NonNull
  public final TextInputLayout tilUnderlyingCauses;

  @NonNull
  public final TextInputLayout tilWeatherCondition;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtOfflineModeLabel;

  private ActivityCreateNewIncidentNotificationOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvRegion,
      @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvWeatherCondition, @NonNull MaterialButton btnSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietCorrectiveActions,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDescriptionOfDamage,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietImmediateCauses, @NonNull TextInputEditText tietLocation,
      @NonNull TextInputEditText tietNoOfDamageVehicles,
      @NonNull TextInputEditText tietNoOfPersonsInVehicle,
      @NonNull TextInputEditText tietUnderlyingCauses, @NonNull TextInputLayout tilCompany,
      @NonNull TextInputLayout tilCorrectiveActions, @NonNull TextInputLayout tilDepartment,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilDescriptionOfDamage,
      @NonNull TextInputLayout tilDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilImmediateCauses,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilLocationCustom,
      @NonNull TextInputLayout tilNoOfDamageVehicles,
      @NonNull TextInputLayout tilNoOfPersonsInVehicle, @NonNull TextInputLayout tilRegion,
      @NonNull TextInputLayout tilReportType, @NonNull TextInputLayout tilUnderlyingCauses,
      @NonNull TextInputLayout tilWeatherCondition, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvCompany = actvCompany;
    this.actvDepartment = actvDepartment;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvRegion = actvRegion;
    this.actvReportType = actvReportType;
    this.actvWeatherCondition = actvWeatherCondition;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.tietCorrectiveActions = tietCorrectiveActions;
    this.tietDescription = tietDescription;
    this.tietDescriptionOfDamage = tietDescriptionOfDamage;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietImmediateCauses = tietImmediateCauses;
    this.tietLocation = tietLocation;
    this.tietNoOfDamageVehicles = tietNoOfDamageVehicles;
    this.tietNoOfPersonsInVehicle = tietNoOfPersonsInVehicle;
    this.tietUnderlyingCauses = tietUnderlyingCauses;
    this.tilCompany = tilCompany;
    this.tilCorrectiveActions = tilCorrectiveActions;
    this.tilDepartment = tilDepartment;
    this.tilDescription = tilDescription;
    this.tilDescriptionOfDamage = tilDescriptionOfDamage;
    this.tilDetailedDescription = tilDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilImmediateCauses = tilImmediateCauses;
    this.tilLocation = tilLocation;
    this.tilLocationCustom = tilLocationCustom;
    this.tilNoOfDamageVehicles = tilNoOfDamageVehicles;
    this.tilNoOfPersonsInVehicle = tilNoOfPersonsInVehicle;
    this.tilRegion = tilRegion;
    this.tilReportType = tilReportType;
    this.tilUnderlyingCauses = tilUnderlyingCauses;
    this.tilWeatherCondition = tilWeatherCondition;
    this.toolbar = toolbar;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind has
   * already cast the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater cannot
   * build layout parameters from the root element's layout attributes, so the root gets none until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityCreateNewIncidentNotificationOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewIncidentNotificationOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. The parent is still
    // passed, so the root gets layout parameters that fit that parent. Adding the view is then
    // done by hand in the next step, which keeps the returned root the inflated layout itself and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_create_new_incident_notification_offline, parent, false);
    // When attachToParent is true, parent must not be null. With inflate(inflater, null, true),
    // addView is called on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any attaching, so a missing view is reported only once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewIncidentNotificationOfflineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an error.
    int id;
    // A labeled block, not a loop. Each break jumps past the return at its end, straight to the
    // error path below. The return inside the block is the only way out that yields a binding.
    missingId: {
      // The IDs are tried in this fixed order, and it decides which one is reported. For example,
      // if both R.id.actvCompany and R.id.btnSave are absent, the lookup stops here at
      // actvCompany, and btnSave is never tried.
      id = R.id.actvCompany;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // Its generic return is cast to the variable's declared type. So a view that has the right
      // ID but is not an AutoCompleteTextView throws a ClassCastException here, instead of taking
      // the missing-view path.
      AutoCompleteTextView actvCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvCompany == null) {
        break missingId;
      }

      id = R.id.actvDepartment;
      AutoCompleteTextView actvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (actvDepartment == null) {
        break missingId;
      }

      id = R.id.actvEventDate;
      AutoCompleteTextView actvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (actvEventDate == null) {
        break missingId;
      }

      id = R.id.actvEventTime;
      AutoCompleteTextView actvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (actvEventTime == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvRegion;
      AutoCompleteTextView actvRegion = ViewBindings.findChildViewById(rootView, id);
      if (actvRegion == null) {
        break missingId;
      }

      id = R.id.actvReportType;
      AutoCompleteTextView actvReportType = ViewBindings.findChildViewById(rootView, id);
      if (actvReportType == null) {
        break missingId;
      }

      id = R.id.actvWeatherCondition;
      AutoCompleteTextView actvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (actvWeatherCondition == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The scroll view is bound like any other child. Form fields inside it are still found,
      // because the lookup goes down through nested children and is not limited to direct children
      // of the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tietCorrectiveActions;
      TextInputEditText tietCorrectiveActions = ViewBindings.findChildViewById(rootView, id);
      if (tietCorrectiveActions == null) {
        break missingId;
      }

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietDescriptionOfDamage;
      TextInputEditText tietDescriptionOfDamage = ViewBindings.findChildViewById(rootView, id);
      if (tietDescriptionOfDamage == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tietImmediateCauses;
      TextInputEditText tietImmediateCauses = ViewBindings.findChildViewById(rootView, id);
      if (tietImmediateCauses == null) {
        break missingId;
      }

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }

      id = R.id.tietNoOfDamageVehicles;
      TextInputEditText tietNoOfDamageVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tietNoOfDamageVehicles == null) {
        break missingId;
      }

      id = R.id.tietNoOfPersonsInVehicle;
      TextInputEditText tietNoOfPersonsInVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tietNoOfPersonsInVehicle == null) {
        break missingId;
      }

      id = R.id.tietUnderlyingCauses;
      TextInputEditText tietUnderlyingCauses = ViewBindings.findChildViewById(rootView, id);
      if (tietUnderlyingCauses == null) {
        break missingId;
      }

      // From here on, the layout fields are looked up after all the edit fields, following the
      // same one-lookup-one-check pattern. Adding a view means adding a lookup block, a
      // constructor parameter and a field, all in matching order.
      id = R.id.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.tilCorrectiveActions;
      TextInputLayout tilCorrectiveActions = ViewBindings.findChildViewById(rootView, id);
      if (tilCorrectiveActions == null) {
        break missingId;
      }

      id = R.id.tilDepartment;
      TextInputLayout tilDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartment == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilDescriptionOfDamage;
      TextInputLayout tilDescriptionOfDamage = ViewBindings.findChildViewById(rootView, id);
      if (tilDescriptionOfDamage == null) {
        break missingId;
      }

      id = R.id.tilDetailedDescription;
      TextInputLayout tilDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tilEventDate;
      TextInputLayout tilEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEventDate == null) {
        break missingId;
      }

      id = R.id.tilEventTime;
      TextInputLayout tilEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEventTime == null) {
        break missingId;
      }

      id = R.id.tilImmediateCauses;
      TextInputLayout tilImmediateCauses = ViewBindings.findChildViewById(rootView, id);
      if (tilImmediateCauses == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilLocationCustom;
      TextInputLayout tilLocationCustom = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationCustom == null) {
        break missingId;
      }

      id = R.id.tilNoOfDamageVehicles;
      TextInputLayout tilNoOfDamageVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfDamageVehicles == null) {
        break missingId;
      }

      id = R.id.tilNoOfPersonsInVehicle;
      TextInputLayout tilNoOfPersonsInVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfPersonsInVehicle == null) {
        break missingId;
      }

      id = R.id.tilRegion;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.tilReportType;
      TextInputLayout tilReportType = ViewBindings.findChildViewById(rootView, id);
      if (tilReportType == null) {
        break missingId;
      }

      id = R.id.tilUnderlyingCauses;
      TextInputLayout tilUnderlyingCauses = ViewBindings.findChildViewById(rootView, id);
      if (tilUnderlyingCauses == null) {
        break missingId;
      }

      id = R.id.tilWeatherCondition;
      TextInputLayout tilWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tilWeatherCondition == null) {
        break missingId;
      }

      // The toolbar is looked up by ID like the form fields. Being found here says nothing about
      // whether it has been set as the screen's app bar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, id still holds R.id.txtOfflineModeLabel, but
      // that value is no longer used, because the method returns below.
      id = R.id.txtOfflineModeLabel;
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // This cast is the single place the root's class is checked. If the layout's top element is
      // not a ConstraintLayout, it fails with a ClassCastException, even after every child was
      // found.
      return new ActivityCreateNewIncidentNotificationOfflineBinding((ConstraintLayout) rootView,
          actvCompany, actvDepartment, actvEventDate, actvEventTime, actvLocation, actvRegion,
          actvReportType, actvWeatherCondition, btnSave, nestedScrollView, tietCorrectiveActions,
          tietDescription, tietDescriptionOfDamage, tietDetailedDescription, tietImmediateCauses,
          tietLocation, tietNoOfDamageVehicles, tietNoOfPersonsInVehicle, tietUnderlyingCauses,
          tilCompany, tilCorrectiveActions, tilDepartment, tilDescription, tilDescriptionOfDamage,
          tilDetailedDescription, tilEventDate, tilEventTime, tilImmediateCauses, tilLocation,
          tilLocationCustom, tilNoOfDamageVehicles, tilNoOfPersonsInVehicle, tilRegion, tilReportType,
          tilUnderlyingCauses, tilWeatherCondition, toolbar, txtOfflineModeLabel);
    }
    // id still holds the last ID tried, which is the first one not found, so only that one view is
    // reported even if several are missing. getResourceName turns it into a readable name such as
    // "com.lanrotra.gearsqhse:id/btnSave". An ID unknown to these resources makes this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the resource, e.g.
    // "Missing required view with ID: com.lanrotra.gearsqhse:id/btnSave". This path only throws,
    // and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
