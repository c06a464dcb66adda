/*
 * Binds the fragment_jp_approval_risk_assessment layout, whose root is a ConstraintLayout, to
 * seven typed fields: two buttons, a Chip, a nested ConstraintLayout, a scroll view, a
 * RecyclerView and a TextView. Both inflate methods funnel into bind, which looks up each view by
 * ID and builds the object only when all of them are present, throwing otherwise.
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

public final class FragmentJpApprovalRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextTabPage;

  @NonNull
  public final MaterialButton btnPrevTabPage;

  @NonNull
  public final Chip chipTotalPoints;

  /**
   * clTotalPoints is a separate ConstraintLayout found beneath the root, not the root itself; the
   * root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clTotalPoints;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView is held; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvJMRiskAssessmentDetails;

  @NonNull
  public final TextView txtDescription;

  private FragmentJpApprovalRiskAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextTabPage, @NonNull MaterialButton btnPrevTabPage,
      @NonNull Chip chipTotalPoints, @NonNull ConstraintLayout clTotalPoints,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvJMRiskAssessmentDetails, @NonNull TextView txtDescription) {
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
  public static FragmentJpApprovalRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpApprovalRiskAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout parameters.
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jp_approval_risk_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJpApprovalRiskAssessmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      // Order matters here: if both buttons and the Chip exist but clTotalPoints does not, the
      // break leaves id at R.id.clTotalPoints, and the later lookups never run.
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

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentJpApprovalRiskAssessmentBinding((ConstraintLayout) rootView,
          btnNextTabPage, btnPrevTabPage, chipTotalPoints, clTotalPoints, nestedScrollView,
          rvJMRiskAssessmentDetails, txtDescription);
    }
    // Converts the ID of the first missing view to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
