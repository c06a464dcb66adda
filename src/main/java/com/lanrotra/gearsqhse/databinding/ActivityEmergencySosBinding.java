/*
 * Inflates and wraps the emergency SOS screen, handing callers its SOS button and toolbar as typed
 * fields. inflate builds the view tree with attachment off, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws, so a returned binding never holds a null view.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds activity_emergency_sos, whose root must be a ConstraintLayout holding the 2 views below.
 */
public final class ActivityEmergencySosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSOS;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEmergencySosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSOS, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSOS = btnSOS;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencySosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root carries no parent layout params and the
    // caller has to place it through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencySosBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    missingId: {
      id = R.id.btnSOS;
      MaterialButton btnSOS = ViewBindings.findChildViewById(rootView, id);
      if (btnSOS == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEmergencySosBinding((ConstraintLayout) rootView, btnSOS, toolbar);
    }
    // Reached only through a break, so id holds the first lookup that failed; if btnSOS is found
    // but the toolbar is not, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
