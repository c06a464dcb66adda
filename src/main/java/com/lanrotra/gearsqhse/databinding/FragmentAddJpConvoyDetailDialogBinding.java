/*
 * Ties the views of one form layout to typed fields, so callers reach each input, button and title
 * without lookups of their own. Callers either call inflate, which builds the layout from a
 * LayoutInflater and passes its root to bind, or call bind on a root they already hold. bind looks
 * up all twenty child views by resource id, stops at the first absent one and throws, and
 * otherwise hands every reference to the private constructor. After that the instance only holds
 * references, and getRoot returns the root so it can be placed on screen.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddJpConvoyDetailDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind builds one only after all
   * lookups succeeded; callers need no null checks on these views.
   */
  @NonNull
  public final AutoCompleteTextView actvArrivalDate;

  @NonNull
  public final AutoCompleteTextView actvArrivalTime;

  @NonNull
  public final AutoCompleteTextView actvDepartureDate;

  @NonNull
  public final AutoCompleteTextView actvDepartureTime;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextInputEditText tietDepartureFrom;

  @NonNull
  public final TextInputEditText tietDestinationTo;

  @NonNull
  public final TextInputEditText tietJourneyRoute;

  @NonNull
  public final TextInputEditText tietNoOfPassengers;

  @NonNull
  public final TextInputEditText tietStopsRestTime;

  @NonNull
  public final TextInputLayout tilArrivalDate;

  @NonNull
  public final TextInputLayout tilArrivalTime;

  @NonNull
  public final TextInputLayout tilDepartureDate;

  @NonNull
  public final TextInputLayout tilDepartureFrom;

  @NonNull
  public final TextInputLayout tilDepartureTime;

  @NonNull
  public final TextInputLayout tilDestinationTo;

  @NonNull
  public final TextInputLayout tilJourneyRoute;

  @NonNull
  public final TextInputLayout tilNoOfPassengers;

  @NonNull
  public final TextInputLayout tilStopsRestTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which inflate also goes through. The argument order
   * must match the call at the end of bind: several parameters share a type, so a swap would still
   * compile but put the wrong view in a field.
   */
  private FragmentAddJpConvoyDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvArrivalDate, @NonNull AutoCompleteTextView actvArrivalTime,
      @NonNull AutoCompleteTextView actvDepartureDate,
      @NonNull AutoCompleteTextView actvDepartureTime, @NonNull MaterialButton btnAdd,
      @NonNull TextInputEditText tietDepartureFrom, @NonNull TextInputEditText tietDestinationTo,
      @NonNull TextInputEditText tietJourneyRoute, @NonNull TextInputEditText tietNoOfPassengers,
      @NonNull TextInputEditText tietStopsRestTime, @NonNull TextInputLayout tilArrivalDate,
      @NonNull TextInputLayout tilArrivalTime, @NonNull TextInputLayout tilDepartureDate,
      @NonNull TextInputLayout tilDepartureFrom, @NonNull TextInputLayout tilDepartureTime,
      @NonNull TextInputLayout tilDestinationTo, @NonNull TextInputLayout tilJourneyRoute,
      @NonNull TextInputLayout tilNoOfPassengers, @NonNull TextInputLayout tilStopsRestTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actvArrivalDate = actvArrivalDate;
    this.actvArrivalTime = actvArrivalTime;
    this.actvDepartureDate = actvDepartureDate;
    this.actvDepartureTime = actvDepartureTime;
    this.btnAdd = btnAdd;
    this.tietDepartureFrom = tietDepartureFrom;
    this.tietDestinationTo = tietDestinationTo;
    this.tietJourneyRoute = tietJourneyRoute;
    this.tietNoOfPassengers = tietNoOfPassengers;
    this.tietStopsRestTime = tietStopsRestTime;
    this.tilArrivalDate = tilArrivalDate;
    this.tilArrivalTime = tilArrivalTime;
    this.tilDepartureDate = tilDepartureDate;
    this.tilDepartureFrom = tilDepartureFrom;
    this.tilDepartureTime = tilDepartureTime;
    this.tilDestinationTo = tilDestinationTo;
    this.tilJourneyRoute = tilJourneyRoute;
    this.tilNoOfPassengers = tilNoOfPassengers;
    this.tilStopsRestTime = tilStopsRestTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; every view held in the public fields lies beneath
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentAddJpConvoyDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddJpConvoyDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only supplies layout parameters for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_add_jp_convoy_detail_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach and starts from root, so lookups search the freshly inflated
    // layout, not the rest of parent's children.
    return bind(root);
  }

  @NonNull
  public static FragmentAddJpConvoyDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this fixed order and only the first absent view is reported. Example: if
    // actvArrivalDate and actvArrivalTime exist but actvDepartureDate does not, the block exits at
    // the third check with id equal to R.id.actvDepartureDate, and the remaining seventeen lookups
    // never run.
    missingId: {
      id = R.id.actvArrivalDate;
      // findChildViewById returns null when no view with this id lies under rootView. The result
      // type is taken from the variable, so a view that has this id but another class fails with
      // ClassCastException instead of yielding null.
      AutoCompleteTextView actvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (actvArrivalDate == null) {
        break missingId;
      }

      id = R.id.actvArrivalTime;
      AutoCompleteTextView actvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (actvArrivalTime == null) {
        break missingId;
      }

      id = R.id.actvDepartureDate;
      AutoCompleteTextView actvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (actvDepartureDate == null) {
        break missingId;
      }

      id = R.id.actvDepartureTime;
      AutoCompleteTextView actvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (actvDepartureTime == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tietDepartureFrom;
      TextInputEditText tietDepartureFrom = ViewBindings.findChildViewById(rootView, id);
      if (tietDepartureFrom == null) {
        break missingId;
      }

      id = R.id.tietDestinationTo;
      TextInputEditText tietDestinationTo = ViewBindings.findChildViewById(rootView, id);
      if (tietDestinationTo == null) {
        break missingId;
      }

      id = R.id.tietJourneyRoute;
      TextInputEditText tietJourneyRoute = ViewBindings.findChildViewById(rootView, id);
      if (tietJourneyRoute == null) {
        break missingId;
      }

      id = R.id.tietNoOfPassengers;
      TextInputEditText tietNoOfPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tietNoOfPassengers == null) {
        break missingId;
      }

      id = R.id.tietStopsRestTime;
      TextInputEditText tietStopsRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tietStopsRestTime == null) {
        break missingId;
      }

      id = R.id.tilArrivalDate;
      TextInputLayout tilArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tilArrivalDate == null) {
        break missingId;
      }

      id = R.id.tilArrivalTime;
      TextInputLayout tilArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tilArrivalTime == null) {
        break missingId;
      }

      id = R.id.tilDepartureDate;
      TextInputLayout tilDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartureDate == null) {
        break missingId;
      }

      id = R.id.tilDepartureFrom;
      TextInputLayout tilDepartureFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartureFrom == null) {
        break missingId;
      }

      id = R.id.tilDepartureTime;
      TextInputLayout tilDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartureTime == null) {
        break missingId;
      }

      id = R.id.tilDestinationTo;
      TextInputLayout tilDestinationTo = ViewBindings.findChildViewById(rootView, id);
      if (tilDestinationTo == null) {
        break missingId;
      }

      id = R.id.tilJourneyRoute;
      TextInputLayout tilJourneyRoute = ViewBindings.findChildViewById(rootView, id);
      if (tilJourneyRoute == null) {
        break missingId;
      }

      id = R.id.tilNoOfPassengers;
      TextInputLayout tilNoOfPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfPassengers == null) {
        break missingId;
      }

      id = R.id.tilStopsRestTime;
      TextInputLayout tilStopsRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStopsRestTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentAddJpConvoyDetailDialogBinding((LinearLayout) rootView, actvArrivalDate,
          actvArrivalTime, actvDepartureDate, actvDepartureTime, btnAdd, tietDepartureFrom,
          tietDestinationTo, tietJourneyRoute, tietNoOfPassengers, tietStopsRestTime, tilArrivalDate,
          tilArrivalTime, tilDepartureDate, tilDepartureFrom, tilDepartureTime, tilDestinationTo,
          tilJourneyRoute, tilNoOfPassengers, tilStopsRestTime, txtTitle);
    }
    // getResourceName returns "package:type/entry". A layout without btnAdd therefore gives
    // "Missing required view with ID: com.lanrotra.gearsqhse:id/btnAdd".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name instead of the bare integer, so the log shows which
    // layout entry was absent. The local String and the block label share the name missingId
    // legally, because Java keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
