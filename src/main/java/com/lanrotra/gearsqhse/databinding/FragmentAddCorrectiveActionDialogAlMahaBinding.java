/*
 * Binds the views of the fragment_add_corrective_action_dialog_al_maha layout to typed public
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind resolves all twenty-two child
 * views before building the holder and builds it only when every one is found, so each field of an
 * existing instance is non-null. The layout root must be a LinearLayout, which getRoot returns.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCorrectiveActionDialogAlMahaBinding implements ViewBinding {
  /**
   * Top-level view of the layout, held privately and handed out only by getRoot; bind casts
   * whatever view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind and never reassigned,
   * so it refers to the same view for the life of this binding.
   */
  @NonNull
  public final AutoCompleteTextView actvAssignedTo;

  @NonNull
  public final AutoCompleteTextView actvDepartmentResponsible;

  @NonNull
  public final AutoCompleteTextView actvEmployeeResponsible;

  @NonNull
  public final AutoCompleteTextView actvPriority;

  @NonNull
  public final AutoCompleteTextView actvStatus;

  @NonNull
  public final AutoCompleteTextView actvTargetDate;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietActionRequired;

  @NonNull
  public final TextInputEditText tietActionTitle;

  @NonNull
  public final TextInputLayout tilActionRequired;

  @NonNull
  public final TextInputLayout tilActionTitle;

  @NonNull
  public final TextInputLayout tilAssignedTo;

  @NonNull
  public final TextInputLayout tilDepartmentResponsible;

  @NonNull
  public final TextInputLayout tilEmployeeResponsible;

  @NonNull
  public final TextInputLayout tilPriority;

  @NonNull
  public final TextInputLayout tilStatus;

  @NonNull
  public final TextInputLayout tilTargetDate;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been found. The
   * argument order at the end of bind must match this parameter list exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentAddCorrectiveActionDialogAlMahaBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvAssignedTo,
      @NonNull AutoCompleteTextView actvDepartmentResponsible,
      @NonNull AutoCompleteTextView actvEmployeeResponsible,
      @NonNull AutoCompleteTextView actvPriority, @NonNull AutoCompleteTextView actvStatus,
      @NonNull AutoCompleteTextView actvTargetDate, @NonNull MaterialButton btnAdd,
      @NonNull TextView btnAddAttachment, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietActionRequired,
      @NonNull TextInputEditText tietActionTitle, @NonNull TextInputLayout tilActionRequired,
      @NonNull TextInputLayout tilActionTitle, @NonNull TextInputLayout tilAssignedTo,
      @NonNull TextInputLayout tilDepartmentResponsible,
      @NonNull TextInputLayout tilEmployeeResponsible, @NonNull TextInputLayout tilPriority,
      @NonNull TextInputLayout tilStatus, @NonNull TextInputLayout tilTargetDate,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actvAssignedTo = actvAssignedTo;
    this.actvDepartmentResponsible = actvDepartmentResponsible;
    this.actvEmployeeResponsible = actvEmployeeResponsible;
    this.actvPriority = actvPriority;
    this.actvStatus = actvStatus;
    this.actvTargetDate = actvTargetDate;
    this.btnAdd = btnAdd;
    this.btnAddAttachment = btnAddAttachment;
    this.flProgress = flProgress;
    this.rvAttachments = rvAttachments;
    this.tietActionRequired = tietActionRequired;
    this.tietActionTitle = tietActionTitle;
    this.tilActionRequired = tilActionRequired;
    this.tilActionTitle = tilActionTitle;
    this.tilAssignedTo = tilAssignedTo;
    this.tilDepartmentResponsible = tilDepartmentResponsible;
    this.tilEmployeeResponsible = tilEmployeeResponsible;
    this.tilPriority = tilPriority;
    this.tilStatus = tilStatus;
    this.tilTargetDate = tilTargetDate;
    this.txtNoAttachments = txtNoAttachments;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentAddCorrectiveActionDialogAlMahaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCorrectiveActionDialogAlMahaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_corrective_action_dialog_al_maha, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any bound id fails here, when it is inflated, rather than later when a
    // field is first used.
    return bind(root);
  }

  /**
   * Works on any inflated view: each id is searched among the descendants of rootView in the order
   * below, and the first miss stops binding.
   */
  @NonNull
  public static FragmentAddCorrectiveActionDialogAlMahaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block can only be left by a break, since its last statement returns, so code after the
    // block runs only on a failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both actvPriority and txtTitle absent, the message names actvPriority.
      id = R.id.actvAssignedTo;
      AutoCompleteTextView actvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (actvAssignedTo == null) {
        break missingId;
      }

      id = R.id.actvDepartmentResponsible;
      AutoCompleteTextView actvDepartmentResponsible = ViewBindings.findChildViewById(rootView, id);
      if (actvDepartmentResponsible == null) {
        break missingId;
      }

      id = R.id.actvEmployeeResponsible;
      AutoCompleteTextView actvEmployeeResponsible = ViewBindings.findChildViewById(rootView, id);
      if (actvEmployeeResponsible == null) {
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

      id = R.id.actvTargetDate;
      AutoCompleteTextView actvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (actvTargetDate == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tietActionRequired;
      TextInputEditText tietActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tietActionRequired == null) {
        break missingId;
      }

      id = R.id.tietActionTitle;
      TextInputEditText tietActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tietActionTitle == null) {
        break missingId;
      }

      id = R.id.tilActionRequired;
      TextInputLayout tilActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tilActionRequired == null) {
        break missingId;
      }

      id = R.id.tilActionTitle;
      TextInputLayout tilActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilActionTitle == null) {
        break missingId;
      }

      id = R.id.tilAssignedTo;
      TextInputLayout tilAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tilAssignedTo == null) {
        break missingId;
      }

      id = R.id.tilDepartmentResponsible;
      TextInputLayout tilDepartmentResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartmentResponsible == null) {
        break missingId;
      }

      id = R.id.tilEmployeeResponsible;
      TextInputLayout tilEmployeeResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeResponsible == null) {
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

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast still throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentAddCorrectiveActionDialogAlMahaBinding((LinearLayout) rootView,
          actvAssignedTo, actvDepartmentResponsible, actvEmployeeResponsible, actvPriority,
          actvStatus, actvTargetDate, btnAdd, btnAddAttachment, flProgress, rvAttachments,
          tietActionRequired, tietActionTitle, tilActionRequired, tilActionTitle, tilAssignedTo,
          tilDepartmentResponsible, tilEmployeeResponsible, tilPriority, tilStatus, tilTargetDate,
          txtNoAttachments, txtTitle);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the view rather than an integer; getResourceName throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // bind declares a non-null result, so a missing view ends the call with this exception instead
    // of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
