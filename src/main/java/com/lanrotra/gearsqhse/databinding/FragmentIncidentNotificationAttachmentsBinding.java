/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes an ExtendedFloatingActionButton,
 * a RecyclerView and a TextView from it as final, non-null fields. Both inflate overloads end in
 * bind, which finds each view by id and then either builds the binding or throws, so no returned
 * instance holds a null view.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentIncidentNotificationAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAttachment;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView txtNoAttachmentsText;

  private FragmentIncidentNotificationAttachmentsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddAttachment,
      @NonNull RecyclerView rvAttachments, @NonNull TextView txtNoAttachmentsText) {
    this.rootView = rootView;
    this.fabAddAttachment = fabAddAttachment;
    this.rvAttachments = rvAttachments;
    this.txtNoAttachmentsText = txtNoAttachmentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationAttachmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than parent,
    // which is the view bind needs. parent only lends layout parameters, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_incident_notification_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationAttachmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fabAddAttachment;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which sends control to the error path.
      ExtendedFloatingActionButton fabAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAttachment == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.txtNoAttachmentsText;
      TextView txtNoAttachmentsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachmentsText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentIncidentNotificationAttachmentsBinding((ConstraintLayout) rootView,
          fabAddAttachment, rvAttachments, txtNoAttachmentsText);
    }
    // The id left by the break becomes a package:type/entry name, so a missing rvAttachments gives
    // a message ending in ":id/rvAttachments".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
