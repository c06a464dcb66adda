/*
 * Gives typed access to the seven child views of the fragment_jp_risk_assessment_form layout,
 * whose root must be a FrameLayout. inflate creates the view tree and passes it to bind, which
 * looks up each view by ID. It builds an instance through the private constructor only when all of
 * them are present, so every public field is non-null.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class FragmentJpRiskAssessmentFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * A Material Chip, so callers can set its text and other Chip properties directly.
   */
  @NonNull
  public final Chip chipTotalPoints;

  /**
   * ConstraintLayout that holds the total points area, bound separately from the chip so each can
   * be reached on its own.
   */
  @NonNull
  public final ConstraintLayout clTotalPoints;

  @NonNull
  public final LinearLayout llAssessmentsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentJpRiskAssessmentFormBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull Chip chipTotalPoints, @NonNull ConstraintLayout clTotalPoints,
      @NonNull LinearLayout llAssessmentsContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.chipTotalPoints = chipTotalPoints;
    this.clTotalPoints = clTotalPoints;
    this.llAssessmentsContainer = llAssessmentsContainer;
    this.nestedScrollView = nestedScrollView;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJpRiskAssessmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpRiskAssessmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent, which bind
    // needs. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_jp_risk_assessment_form, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing view, or with ClassCastException if
   * rootView is not a FrameLayout.
   */
  @NonNull
  public static FragmentJpRiskAssessmentFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported. If btnPrevious and
      // txtDescription were both missing, id would still hold R.id.btnPrevious when the block is
      // left.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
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

      id = R.id.llAssessmentsContainer;
      LinearLayout llAssessmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAssessmentsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new FragmentJpRiskAssessmentFormBinding((FrameLayout) rootView, btnNext, btnPrevious,
          chipTotalPoints, clTotalPoints, llAssessmentsContainer, nestedScrollView, txtDescription);
    }
    // getResourceName gives a readable name such as com.lanrotra.gearsqhse:id/chipTotalPoints instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
