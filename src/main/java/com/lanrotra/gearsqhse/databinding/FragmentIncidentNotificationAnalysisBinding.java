/*
 * Binds the fragment_incident_notification_analysis layout to typed references to its views.
 * inflate builds the view tree, and bind looks up seven required children under the FrameLayout
 * root and passes them to the private constructor, which stores them in public final fields.
 * getRoot returns that root. bind either returns a binding with all seven fields set or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentIncidentNotificationAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisContainer;

  @NonNull
  public final LinearLayout llIncidentCategoriesContainer;

  /**
   * Here the NestedScrollView is a child found by ID, not the root, so it must sit somewhere below
   * the FrameLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAnalysisIncidents;

  /**
   * The three TextInputEditText fields are found like the others; nothing in this class reads or
   * fills their text.
   */
  @NonNull
  public final TextInputEditText tietFurtherInvestigationNeeded;

  @NonNull
  public final TextInputEditText tietIncidentActualSeverityRating;

  @NonNull
  public final TextInputEditText tietPotentialSeverityRating;

  /**
   * Private and positional: adding a view means updating these parameters and the call in bind
   * together, keeping the same order.
   */
  private FragmentIncidentNotificationAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAnalysisContainer,
      @NonNull LinearLayout llIncidentCategoriesContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAnalysisIncidents, @NonNull TextInputEditText tietFurtherInvestigationNeeded,
      @NonNull TextInputEditText tietIncidentActualSeverityRating,
      @NonNull TextInputEditText tietPotentialSeverityRating) {
    this.rootView = rootView;
    this.llAnalysisContainer = llAnalysisContainer;
    this.llIncidentCategoriesContainer = llIncidentCategoriesContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAnalysisIncidents = rvAnalysisIncidents;
    this.tietFurtherInvestigationNeeded = tietFurtherInvestigationNeeded;
    this.tietIncidentActualSeverityRating = tietIncidentActualSeverityRating;
    this.tietPotentialSeverityRating = tietPotentialSeverityRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand below, so root stays
    // the inflated FrameLayout rather than becoming parent.
    View root = inflater.inflate(R.layout.fragment_incident_notification_analysis, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's ID for
    // the message after the block.
    missingId: {
      id = R.id.llAnalysisContainer;
      LinearLayout llAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.llIncidentCategoriesContainer;
      LinearLayout llIncidentCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIncidentCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAnalysisIncidents;
      RecyclerView rvAnalysisIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysisIncidents == null) {
        break missingId;
      }

      id = R.id.tietFurtherInvestigationNeeded;
      TextInputEditText tietFurtherInvestigationNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tietFurtherInvestigationNeeded == null) {
        break missingId;
      }

      id = R.id.tietIncidentActualSeverityRating;
      TextInputEditText tietIncidentActualSeverityRating = ViewBindings.findChildViewById(rootView, id);
      if (tietIncidentActualSeverityRating == null) {
        break missingId;
      }

      id = R.id.tietPotentialSeverityRating;
      TextInputEditText tietPotentialSeverityRating = ViewBindings.findChildViewById(rootView, id);
      if (tietPotentialSeverityRating == null) {
        break missingId;
      }

      // bind accepts any View, so casting rootView to FrameLayout throws ClassCastException if the
      // root is of another class.
      return new FragmentIncidentNotificationAnalysisBinding((FrameLayout) rootView,
          llAnalysisContainer, llIncidentCategoriesContainer, nestedScrollView,
          rvAnalysisIncidents, tietFurtherInvestigationNeeded, tietIncidentActualSeverityRating,
          tietPotentialSeverityRating);
    }
    // For example, an absent rvAnalysisIncidents yields "Missing required view with ID:
    // com.lanrotra.gearsqhse:id/rvAnalysisIncidents".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
