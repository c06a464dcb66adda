package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_add_analysis_data_with_checklist: the toolbar, the expandable
 * analysis checklist and the save button. Each field is set once and is never null.
 */
public final class ActivityAddAnalysisDataWithChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ExpandableListView elvAnalysis;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAddAnalysisDataWithChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ExpandableListView elvAnalysis,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.elvAnalysis = elvAnalysis;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnalysisDataWithChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnalysisDataWithChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_analysis_data_with_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnalysisDataWithChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.elvAnalysis;
      ExpandableListView elvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (elvAnalysis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddAnalysisDataWithChecklistBinding((ConstraintLayout) rootView, btnSave,
          elvAnalysis, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
