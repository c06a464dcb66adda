/*
 * Gives typed access to the views of the fragment_action_item_information_new layout: a
 * NestedScrollView root holding a LinearLayout header, AutoCompleteTextView dropdowns,
 * TextInputEditText fields with their TextInputLayout wrappers, and TextViews. The inflate methods
 * build the tree from that layout and pass its root to bind. bind finds each view by ID in a fixed
 * order and either returns a fully populated instance or throws, naming the first missing ID.
 * Fields are final and set once, so a binding always reflects the tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentActionItemInformationNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvAreaForCorrectiveAction;

  @NonNull
  public final AutoCompleteTextView actvPriority;

  @NonNull
  public final AutoCompleteTextView actvStatus;

  @NonNull
  public final LinearLayout llActionItemInfoHeader;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietActionRequired;

  @NonNull
  public final TextInputEditText tietPersonResponsible;

  @NonNull
  public final TextInputEditText tietTargetDate;

  @NonNull
  public final TextInputLayout tilActionRequired;

  @NonNull
  public final TextInputLayout tilAreaForCorrectiveAction;

  @NonNull
  public final TextInputLayout tilPersonResponsible;

  @NonNull
  public final TextInputLayout tilPriority;

  @NonNull
  public final TextInputLayout tilStatus;

  @NonNull
  public final TextInputLayout tilTargetDate;

  @NonNull
  public final TextView txtActionID;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtCompletedOnLabel;

  @NonNull
  public final TextView txtCompletionDate;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtCreatedByLabel;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtReportID;

  /**
   * Private, so instances come only from bind, which passes every argument after its null check.
   * The argument order must match the call in bind exactly, since several arguments share a type
   * and a swapped pair would still compile.
   */
  private FragmentActionItemInformationNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvAreaForCorrectiveAction,
      @NonNull AutoCompleteTextView actvPriority, @NonNull AutoCompleteTextView actvStatus,
      @NonNull LinearLayout llActionItemInfoHeader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText tietActionRequired,
      @NonNull TextInputEditText tietPersonResponsible, @NonNull TextInputEditText tietTargetDate,
      @NonNull TextInputLayout tilActionRequired,
      @NonNull TextInputLayout tilAreaForCorrectiveAction,
      @NonNull TextInputLayout tilPersonResponsible, @NonNull TextInputLayout tilPriority,
      @NonNull TextInputLayout tilStatus, @NonNull TextInputLayout tilTargetDate,
      @NonNull TextView txtActionID, @NonNull TextView txtActionTitle,
      @NonNull TextView txtCompletedOnLabel, @NonNull TextView txtCompletionDate,
      @NonNull TextView txtCreatedBy, @NonNull TextView txtCreatedByLabel,
      @NonNull TextView txtCreatedDate, @NonNull TextView txtReportID) {
    this.rootView = rootView;
    this.actvAreaForCorrectiveAction = actvAreaForCorrectiveAction;
    this.actvPriority = actvPriority;
    this.actvStatus = actvStatus;
    this.llActionItemInfoHeader = llActionItemInfoHeader;
    this.nestedScrollView = nestedScrollView;
    this.tietActionRequired = tietActionRequired;
    this.tietPersonResponsible = tietPersonResponsible;
    this.tietTargetDate = tietTargetDate;
    this.tilActionRequired = tilActionRequired;
    this.tilAreaForCorrectiveAction = tilAreaForCorrectiveAction;
    this.tilPersonResponsible = tilPersonResponsible;
    this.tilPriority = tilPriority;
    this.tilStatus = tilStatus;
    this.tilTargetDate = tilTargetDate;
    this.txtActionID = txtActionID;
    this.txtActionTitle = txtActionTitle;
    this.txtCompletedOnLabel = txtCompletedOnLabel;
    this.txtCompletionDate = txtCompletionDate;
    this.txtCreatedBy = txtCreatedBy;
    this.txtCreatedByLabel = txtCreatedByLabel;
    this.txtCreatedDate = txtCreatedDate;
    this.txtReportID = txtReportID;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Always the same NestedScrollView that was passed to bind, never a new view.
    return rootView;
  }

  @NonNull
  public static FragmentActionItemInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's root rather than the
    // parent; parent still decides which layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_action_item_information_new, parent, false);
    // Attaching by hand after inflating requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemInformationNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed. Lookups run in a fixed order, so when several views are missing
    // only the first is reported: if both actvPriority and txtReportID are absent, the message
    // names actvPriority.
    missingId: {
      id = R.id.actvAreaForCorrectiveAction;
      AutoCompleteTextView actvAreaForCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (actvAreaForCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.actvPriority;
      AutoCompleteTextView actvPriority = ViewBindings.findChildViewById(rootView, id);
      if (actvPriority == null) {
        break missingId;
      }

      id = R.id.actvStatus;
      AutoCompleteTextView actvStatus = ViewBindings.findChildViewById(rootView, id);
      if (actvStatus == null) {
        break missingId;
      }

      id = R.id.llActionItemInfoHeader;
      LinearLayout llActionItemInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llActionItemInfoHeader == null) {
        break missingId;
      }

      // The root itself serves as nestedScrollView, obtained by a cast rather than a lookup, so id
      // is not updated and no missing-view check applies. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tietActionRequired;
      TextInputEditText tietActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tietActionRequired == null) {
        break missingId;
      }

      id = R.id.tietPersonResponsible;
      TextInputEditText tietPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tietPersonResponsible == null) {
        break missingId;
      }

      id = R.id.tietTargetDate;
      TextInputEditText tietTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tietTargetDate == null) {
        break missingId;
      }

      id = R.id.tilActionRequired;
      TextInputLayout tilActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tilActionRequired == null) {
        break missingId;
      }

      id = R.id.tilAreaForCorrectiveAction;
      TextInputLayout tilAreaForCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tilAreaForCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.tilPersonResponsible;
      TextInputLayout tilPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonResponsible == null) {
        break missingId;
      }

      id = R.id.tilPriority;
      TextInputLayout tilPriority = ViewBindings.findChildViewById(rootView, id);
      if (tilPriority == null) {
        break missingId;
      }

      id = R.id.tilStatus;
      TextInputLayout tilStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilStatus == null) {
        break missingId;
      }

      id = R.id.tilTargetDate;
      TextInputLayout tilTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tilTargetDate == null) {
        break missingId;
      }

      id = R.id.txtActionID;
      TextView txtActionID = ViewBindings.findChildViewById(rootView, id);
      if (txtActionID == null) {
        break missingId;
      }

      id = R.id.txtActionTitle;
      TextView txtActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActionTitle == null) {
        break missingId;
      }

      id = R.id.txtCompletedOnLabel;
      TextView txtCompletedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedOnLabel == null) {
        break missingId;
      }

      id = R.id.txtCompletionDate;
      TextView txtCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletionDate == null) {
        break missingId;
      }

      id = R.id.txtCreatedBy;
      TextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtCreatedByLabel;
      TextView txtCreatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedByLabel == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtReportID;
      TextView txtReportID = ViewBindings.findChildViewById(rootView, id);
      if (txtReportID == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views. rootView is cast again and also passed as
      // nestedScrollView, so both fields hold the same object.
      return new FragmentActionItemInformationNewBinding((NestedScrollView) rootView,
          actvAreaForCorrectiveAction, actvPriority, actvStatus, llActionItemInfoHeader,
          nestedScrollView, tietActionRequired, tietPersonResponsible, tietTargetDate,
          tilActionRequired, tilAreaForCorrectiveAction, tilPersonResponsible, tilPriority,
          tilStatus, tilTargetDate, txtActionID, txtActionTitle, txtCompletedOnLabel,
          txtCompletionDate, txtCreatedBy, txtCreatedByLabel, txtCreatedDate, txtReportID);
    }
    // getResourceName returns the package:type/entry form, so a missing tilStatus yields a message
    // ending in com.lanrotra.gearsqhse:id/tilStatus. The exception takes the place of returning a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
