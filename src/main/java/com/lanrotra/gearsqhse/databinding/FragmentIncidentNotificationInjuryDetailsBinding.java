/*
 * Wraps a FrameLayout-rooted layout holding a RecyclerView and a TextView, exposed as final,
 * non-null fields. inflate produces the root view and passes it to bind. bind finds both children
 * by id and constructs the binding, or throws a NullPointerException whose message carries the
 * resource name of the first absent child.
 */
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

public final class FragmentIncidentNotificationInjuryDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInjuryDetails;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentIncidentNotificationInjuryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInjuryDetails, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.rvInjuryDetails = rvInjuryDetails;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationInjuryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationInjuryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. When
    // attachToParent is true, the explicit addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_incident_notification_injury_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationInjuryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvInjuryDetails;
      // A view with this id that is not a RecyclerView makes the implied cast throw
      // ClassCastException, rather than being reported as missing.
      RecyclerView rvInjuryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvInjuryDetails == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      return new FragmentIncidentNotificationInjuryDetailsBinding((FrameLayout) rootView,
          rvInjuryDetails, txtNoDetailsText);
    }
    // For an absent txtNoDetailsText, the message reads "Missing required view with ID: " followed
    // by a name ending in ":id/txtNoDetailsText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
