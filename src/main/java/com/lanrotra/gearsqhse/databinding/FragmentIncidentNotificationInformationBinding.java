/*
 * Wraps a FrameLayout-rooted layout and exposes a LinearLayout and a NestedScrollView from inside
 * it as final, non-null fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves both ids and builds the binding, or throws naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentIncidentNotificationInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llInformationContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentIncidentNotificationInformationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llInformationContainer,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.llInformationContainer = llInformationContainer;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentNotificationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_incident_notification_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentNotificationInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The LinearLayout is checked before the NestedScrollView, so if both are missing the message
    // names llInformationContainer.
    missingId: {
      id = R.id.llInformationContainer;
      LinearLayout llInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after both lookups
      // have succeeded.
      return new FragmentIncidentNotificationInformationBinding((FrameLayout) rootView,
          llInformationContainer, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
