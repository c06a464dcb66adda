package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * Holds the list and empty-state text of fragment_incident_notification_recommendations_actions.
 * Both are non-null and belong to one inflated hierarchy.
 */
public final class FragmentIncidentNotificationRecommendationsActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCorrectiveActions;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentIncidentNotificationRecommendationsActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCorrectiveActions, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.rvCorrectiveActions = rvCorrectiveActions;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationRecommendationsActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationRecommendationsActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_incident_notification_recommendations_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationRecommendationsActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      id = R.id.rvCorrectiveActions;
      RecyclerView rvCorrectiveActions = ViewBindings.findChildViewById(rootView, id);
      if (rvCorrectiveActions == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentIncidentNotificationRecommendationsActionsBinding((FrameLayout) rootView,
          rvCorrectiveActions, txtNoDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
