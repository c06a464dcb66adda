/*
 * Binds the views of the fragment_add_corrective_action_dialog layout to typed public fields. This
 * variant has one person-responsible drop-down where the other dialog's binding has assigned,
 * department and employee fields. Either inflate overload leads to bind, which looks up all
 * eighteen child views and creates the holder only if none is missing. Once built, every field and
 * the LinearLayout root from getRoot are non-null.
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

public final class FragmentAddCorrectiveActionDialogBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot; bind requires the view it is given
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and filled once by the private constructor, so a binding keeps
   * pointing at the views found when bind ran.
   */
  @NonNull
  public final AutoCompleteTextView actvPersonResponsible;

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
  public final TextInputLayout tilPersonResponsible;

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
   * Reached only through bind after every lookup has succeeded. Arguments are positional and many
   * share a type, so the call at the end of bind must keep the same order as this list.
   */
  private FragmentAddCorrectiveActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvPersonResponsible,
      @NonNull AutoCompleteTextView actvPriority, @NonNull AutoCompleteTextView actvStatus,
      @NonNull AutoCompleteTextView actvTargetDate, @NonNull MaterialButton btnAdd,
      @NonNull TextView btnAddAttachment, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietActionRequired,
      @NonNull TextInputEditText tietActionTitle, @NonNull TextInputLayout tilActionRequired,
      @NonNull TextInputLayout tilActionTitle, @NonNull TextInputLayout tilPersonResponsible,
      @NonNull TextInputLayout tilPriority, @NonNull TextInputLayout tilStatus,
      @NonNull TextInputLayout tilTargetDate, @NonNull TextView txtNoAttachments,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actvPersonResponsible = actvPersonResponsible;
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
    this.tilPersonResponsible = tilPersonResponsible;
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
   * Inflates without a parent, so the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static FragmentAddCorrectiveActionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCorrectiveActionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflated layout root, not the parent, is what gets
    // bound; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_corrective_action_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view and searches its descendants for each id in turn, stopping at
   * the first one not found.
   */
  @NonNull
  public static FragmentAddCorrectiveActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal exit from this block is the return at its end; each break skips that return
    // and leaves id set to the lookup that failed.
    missingId: {
      // Order matters for reporting: if actvPersonResponsible and txtNoAttachments were both
      // absent, the exception would name actvPersonResponsible, the first one tried.
      id = R.id.actvPersonResponsible;
      AutoCompleteTextView actvPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (actvPersonResponsible == null) {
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

      // All eighteen views were found; the LinearLayout cast throws ClassCastException if the
      // given root has another type.
      return new FragmentAddCorrectiveActionDialogBinding((LinearLayout) rootView,
          actvPersonResponsible, actvPriority, actvStatus, actvTargetDate, btnAdd, btnAddAttachment,
          flProgress, rvAttachments, tietActionRequired, tietActionTitle, tilActionRequired,
          tilActionTitle, tilPersonResponsible, tilPriority, tilStatus, tilTargetDate,
          txtNoAttachments, txtTitle);
    }
    // Resolves the failed id to its package:type/entry resource name for the message; an id that
    // cannot be resolved makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view at bind time, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
