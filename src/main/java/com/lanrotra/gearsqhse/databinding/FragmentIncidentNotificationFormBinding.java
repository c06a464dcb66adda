/*
 * Wraps a FrameLayout-rooted form layout and exposes thirty-six of its descendant views as typed,
 * non-null public fields: eight AutoCompleteTextViews, nine TextInputEditTexts, seventeen
 * TextInputLayouts, a MaterialButton and a NestedScrollView. Callers either inflate the layout
 * through an inflate overload or pass an already inflated view to bind, and every path ends in
 * bind. bind resolves each id in a fixed order and either constructs the binding or throws.
 * Construction is private and happens only after every lookup succeeds, so any field of an
 * instance can be used without a null check.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Adds no state beyond the root and the thirty-six views below, and ViewBinding is satisfied
 * through getRoot alone.
 */
public final class FragmentIncidentNotificationFormBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it was given, so the layout's root element must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eight AutoCompleteTextView fields come first and keep this order in the constructor, its
   * assignments, bind's lookups and the final constructor call. Because they share one type, a
   * swapped argument still compiles and silently binds one field to another view.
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

  /**
   * Like every field here, this is found by id anywhere below the root, not only among direct
   * children, because findChildViewById calls findViewById on each child.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * The scroll container is bound as a view of its own. Views nested inside it are still found
   * directly from the root, so the lookups do not depend on how deeply the layout nests them.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The nine TextInputEditText fields start here. The binding keeps no copy of any text, so
   * reading input always goes through these views.
   */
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

  /**
   * Seventeen TextInputLayout fields, the largest group sharing one type, make this the easiest
   * place for a misordered constructor argument to go unnoticed.
   */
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

  /**
   * Takes the root plus thirty-six views by position. Being private, it is reached only from bind,
   * which has already checked each view, so the non-null annotations hold.
   */
  private FragmentIncidentNotificationFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvRegion,
      @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvWeatherCondition, @NonNull MaterialButton btnSave,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText tietCorrectiveActions,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDescriptionOfDamage,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietImmediateCauses,
      @NonNull TextInputEditText tietLocation,
      @NonNull TextInputEditText tietNoOfDamageVehicles,
      @NonNull TextInputEditText tietNoOfPersonsInVehicle,
      @NonNull TextInputEditText tietUnderlyingCauses, @NonNull TextInputLayout tilCompany,
      @NonNull TextInputLayout tilCorrectiveActions,
      @NonNull TextInputLayout tilDepartment, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilDescriptionOfDamage,
      @NonNull TextInputLayout tilDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilImmediateCauses,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilLocationCustom,
      @NonNull TextInputLayout tilNoOfDamageVehicles,
      @NonNull TextInputLayout tilNoOfPersonsInVehicle, @NonNull TextInputLayout tilRegion,
      @NonNull TextInputLayout tilReportType, @NonNull TextInputLayout tilUnderlyingCauses,
      @NonNull TextInputLayout tilWeatherCondition) {
    // These are plain stores with no validation, since every check on a view has already happened
    // in bind.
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
  }

  /**
   * Returns the same FrameLayout instance on every call, narrowed from View by the covariant
   * override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout parameters from a parent and
    // is attached nowhere, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. With it, the inflater
    // returns the layout's own root rather than parent, and bind receives the right view. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_incident_notification_form, parent, false);
    // attachToParent true requires a non-null parent, since the null case reaches parent.addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of the labelled block, skipping the constructor call and
    // landing in the shared error code. Only a run that reaches the return avoids the throw.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first of
      // them. For example, without both actvCompany and btnSave, only actvCompany is reported.
      id = R.id.actvCompany;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of producing the missing-view message.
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

      // The button and the scroll container follow the eight AutoCompleteTextView checks. Each
      // check still sets id before searching, which keeps the error message pointing at the right
      // view.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The nine TextInputEditText lookups follow, in the same order as their fields.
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

      // The seventeen TextInputLayout lookups close the sequence, so a missing one fails only
      // after all nineteen earlier views were found.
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

      // This is the last check, and passing it means all thirty-six views exist with their
      // declared types.
      id = R.id.tilWeatherCondition;
      TextInputLayout tilWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tilWeatherCondition == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong class with all
      // children present fails with ClassCastException rather than the missing-view message. The
      // arguments follow the constructor's parameter order exactly.
      return new FragmentIncidentNotificationFormBinding((FrameLayout) rootView, actvCompany,
          actvDepartment, actvEventDate, actvEventTime, actvLocation, actvRegion, actvReportType,
          actvWeatherCondition, btnSave, nestedScrollView, tietCorrectiveActions, tietDescription,
          tietDescriptionOfDamage, tietDetailedDescription, tietImmediateCauses, tietLocation,
          tietNoOfDamageVehicles, tietNoOfPersonsInVehicle, tietUnderlyingCauses, tilCompany,
          tilCorrectiveActions, tilDepartment, tilDescription, tilDescriptionOfDamage,
          tilDetailedDescription, tilEventDate, tilEventTime, tilImmediateCauses, tilLocation,
          tilLocationCustom, tilNoOfDamageVehicles, tilNoOfPersonsInVehicle, tilRegion,
          tilReportType, tilUnderlyingCauses, tilWeatherCondition);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing tilRegion yields a message ending in ":id/tilRegion".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code catching a missing-view failure has to
    // catch that rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
