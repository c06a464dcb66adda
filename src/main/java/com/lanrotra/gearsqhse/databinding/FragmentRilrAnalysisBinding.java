/*
 * Binds the RILR analysis layout, rooted at a FrameLayout, to a holder with two LinearLayout
 * containers, a NestedScrollView and a RecyclerView as fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the four views in a fixed order and
 * constructs the holder only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first ID it could not find, so a layout that drops one of these views fails as soon
 * as it is bound.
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

public final class FragmentRilrAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisContainer;

  @NonNull
  public final LinearLayout llIncidentCategoriesContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAnalysisIncidents;

  private FragmentRilrAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAnalysisContainer,
      @NonNull LinearLayout llIncidentCategoriesContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAnalysisIncidents) {
    this.rootView = rootView;
    this.llAnalysisContainer = llAnalysisContainer;
    this.llIncidentCategoriesContainer = llIncidentCategoriesContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAnalysisIncidents = rvAnalysisIncidents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRilrAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRilrAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // view. The manual addView then attaches it once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rilr_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRilrAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks sets which ID is reported. If both LinearLayouts are missing, only
      // llAnalysisContainer appears in the error.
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

      // Worked case: the first three views exist but rvAnalysisIncidents does not. id ends as
      // R.id.rvAnalysisIncidents, and the message names it.
      id = R.id.rvAnalysisIncidents;
      RecyclerView rvAnalysisIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysisIncidents == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentRilrAnalysisBinding((FrameLayout) rootView, llAnalysisContainer,
          llIncidentCategoriesContainer, nestedScrollView, rvAnalysisIncidents);
    }
    // id always holds the ID from the failing lookup here, because each check assigns it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
