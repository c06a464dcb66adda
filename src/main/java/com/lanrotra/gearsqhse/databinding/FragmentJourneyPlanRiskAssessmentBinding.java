/*
 * Binds the fragment_journey_plan_risk_assessment layout, whose root is a ConstraintLayout, to
 * seven typed child views. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up each child by id and builds the object through the private constructor, or throws
 * naming the first id it could not find.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class FragmentJourneyPlanRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextTabPage;

  @NonNull
  public final MaterialButton btnPrevTabPage;

  @NonNull
  public final Chip chipTotalPoints;

  @NonNull
  public final ConstraintLayout clTotalPoints;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvJMRiskAssessmentDetails;

  @NonNull
  public final TextView txtDescription;

  /**
   * The next and previous MaterialButton arguments sit side by side, so swapping them would
   * compile and wire each button to the other's field.
   */
  private FragmentJourneyPlanRiskAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextTabPage, @NonNull MaterialButton btnPrevTabPage,
      @NonNull Chip chipTotalPoints, @NonNull ConstraintLayout clTotalPoints,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvJMRiskAssessmentDetails,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnNextTabPage = btnNextTabPage;
    this.btnPrevTabPage = btnPrevTabPage;
    this.chipTotalPoints = chipTotalPoints;
    this.clTotalPoints = clTotalPoints;
    this.nestedScrollView = nestedScrollView;
    this.rvJMRiskAssessmentDetails = rvJMRiskAssessmentDetails;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyPlanRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyPlanRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_journey_plan_risk_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyPlanRiskAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id. For example, with btnNextTabPage
    // present and btnPrevTabPage absent, id still holds R.id.btnPrevTabPage when the block exits,
    // and the message names it.
    missingId: {
      id = R.id.btnNextTabPage;
      MaterialButton btnNextTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTabPage == null) {
        break missingId;
      }

      id = R.id.btnPrevTabPage;
      MaterialButton btnPrevTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevTabPage == null) {
        break missingId;
      }

      id = R.id.chipTotalPoints;
      Chip chipTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (chipTotalPoints == null) {
        break missingId;
      }

      id = R.id.clTotalPoints;
      ConstraintLayout clTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPoints == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvJMRiskAssessmentDetails;
      RecyclerView rvJMRiskAssessmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvJMRiskAssessmentDetails == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all seven children were found.
      return new FragmentJourneyPlanRiskAssessmentBinding((ConstraintLayout) rootView,
          btnNextTabPage, btnPrevTabPage, chipTotalPoints, clTotalPoints, nestedScrollView,
          rvJMRiskAssessmentDetails, txtDescription);
    }
    // Converts the stored int id into its resource name so the exception reports which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
