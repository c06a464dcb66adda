/*
 * Gives typed access to the fragment_add_analysis_data_dialog layout, a LinearLayout root holding
 * one RecyclerView. The inflate methods build that tree and call bind. bind returns a binding only
 * if the RecyclerView with ID rvAnalysis is found under the root, and throws otherwise.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentAddAnalysisDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnalysis;

  private FragmentAddAnalysisDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnalysis) {
    this.rootView = rootView;
    this.rvAnalysis = rvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAnalysisDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAnalysisDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the LinearLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_analysis_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAnalysisDataDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAnalysis;
      RecyclerView rvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysis == null) {
        break missingId;
      }

      // There is only one lookup, so the error path below can only ever name rvAnalysis. A root
      // that is not a LinearLayout fails at this cast instead.
      return new FragmentAddAnalysisDataDialogBinding((LinearLayout) rootView, rvAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
