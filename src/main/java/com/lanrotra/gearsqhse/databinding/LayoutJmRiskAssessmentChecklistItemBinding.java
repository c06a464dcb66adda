/*
 * Binds one risk-assessment checklist item: a chip, a divider and a description text view under a
 * ConstraintLayout root. inflate builds the root from the layout resource and hands it to bind.
 * bind resolves the three children by id in order and throws a NullPointerException with the first
 * missing id's resource name, so a returned binding has every field set.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.chip.Chip;

/** JM Risk assessment check list item. */
public final class LayoutJmRiskAssessmentChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by casting the result of the id lookup, so the view under chipCheck must be a Chip or a
   * subclass of it.
   */
  @NonNull
  public final Chip chipCheck;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView txtDescription;

  private LayoutJmRiskAssessmentChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipCheck, @NonNull View divider7, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.chipCheck = chipCheck;
    this.divider7 = divider7;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJmRiskAssessmentChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJmRiskAssessmentChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_jm_risk_assessment_checklist_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJmRiskAssessmentChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // chipCheck is tried first, so it is the one reported if every child is missing.
      id = R.id.chipCheck;
      Chip chipCheck = ViewBindings.findChildViewById(rootView, id);
      if (chipCheck == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new LayoutJmRiskAssessmentChecklistItemBinding((ConstraintLayout) rootView, chipCheck,
          divider7, txtDescription);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
