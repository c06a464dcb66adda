/*
 * Binds the incident investigation layout, whose root is a scroll view, to typed fields for nine
 * children: eight section containers and one linear container. inflate produces the root,
 * attaching it only when asked, then delegates to bind. bind finds each child by id beneath the
 * root in a fixed order and stops at the first one absent, so construction succeeds only when all
 * nine exist. The binding keeps only view references and adds no behavior.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * Holds the views of fragment_incident_notification_investigation: the container the narrative
 * rows are added to and the eight tappable detail sections. The root must be a NestedScrollView.
 */
public final class FragmentIncidentNotificationInvestigationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container itself; the cast in bind
   * enforces this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of eight section containers, all ConstraintLayout and each required. If the layout gives
   * one of these ids to another view type, the generic lookup in bind fails with a
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ConstraintLayout clEventSequence;

  @NonNull
  public final ConstraintLayout clFailures;

  @NonNull
  public final ConstraintLayout clFindings;

  @NonNull
  public final ConstraintLayout clImmediateCauses;

  @NonNull
  public final ConstraintLayout clInitialIncidentDetails;

  @NonNull
  public final ConstraintLayout clInvestigationTeam;

  @NonNull
  public final ConstraintLayout clPersonInvolved;

  @NonNull
  public final ConstraintLayout clUnderlyingCauses;

  /**
   * The only child field that is not a ConstraintLayout; bind looks it up last.
   */
  @NonNull
  public final LinearLayout llInvestigationDetailsContainer;

  /**
   * Private and called only by bind after all nine lookups succeed, so no field can hold null.
   */
  private FragmentIncidentNotificationInvestigationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEventSequence, @NonNull ConstraintLayout clFailures,
      @NonNull ConstraintLayout clFindings, @NonNull ConstraintLayout clImmediateCauses,
      @NonNull ConstraintLayout clInitialIncidentDetails,
      @NonNull ConstraintLayout clInvestigationTeam, @NonNull ConstraintLayout clPersonInvolved,
      @NonNull ConstraintLayout clUnderlyingCauses,
      @NonNull LinearLayout llInvestigationDetailsContainer) {
    this.rootView = rootView;
    this.clEventSequence = clEventSequence;
    this.clFailures = clFailures;
    this.clFindings = clFindings;
    this.clImmediateCauses = clImmediateCauses;
    this.clInitialIncidentDetails = clInitialIncidentDetails;
    this.clInvestigationTeam = clInvestigationTeam;
    this.clPersonInvolved = clPersonInvolved;
    this.clUnderlyingCauses = clUnderlyingCauses;
    this.llInvestigationDetailsContainer = llInvestigationDetailsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without parent layout params and stays detached.
   */
  @NonNull
  public static FragmentIncidentNotificationInvestigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentNotificationInvestigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_incident_notification_investigation, parent, false);
    // The view is added after inflation and before bind, so bind sees the same hierarchy whether
    // or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated hierarchy without inflating it again; nine separate lookups run over
   * the descendants of rootView.
   */
  @NonNull
  public static FragmentIncidentNotificationInvestigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      // Checks follow field order: if clFailures and clFindings were both absent, the message
      // would name clFailures, because the block is left at the first null.
      id = R.id.clEventSequence;
      ConstraintLayout clEventSequence = ViewBindings.findChildViewById(rootView, id);
      if (clEventSequence == null) {
        break missingId;
      }

      id = R.id.clFailures;
      ConstraintLayout clFailures = ViewBindings.findChildViewById(rootView, id);
      if (clFailures == null) {
        break missingId;
      }

      id = R.id.clFindings;
      ConstraintLayout clFindings = ViewBindings.findChildViewById(rootView, id);
      if (clFindings == null) {
        break missingId;
      }

      id = R.id.clImmediateCauses;
      ConstraintLayout clImmediateCauses = ViewBindings.findChildViewById(rootView, id);
      if (clImmediateCauses == null) {
        break missingId;
      }

      id = R.id.clInitialIncidentDetails;
      ConstraintLayout clInitialIncidentDetails = ViewBindings.findChildViewById(rootView, id);
      if (clInitialIncidentDetails == null) {
        break missingId;
      }

      id = R.id.clInvestigationTeam;
      ConstraintLayout clInvestigationTeam = ViewBindings.findChildViewById(rootView, id);
      if (clInvestigationTeam == null) {
        break missingId;
      }

      id = R.id.clPersonInvolved;
      ConstraintLayout clPersonInvolved = ViewBindings.findChildViewById(rootView, id);
      if (clPersonInvolved == null) {
        break missingId;
      }

      id = R.id.clUnderlyingCauses;
      ConstraintLayout clUnderlyingCauses = ViewBindings.findChildViewById(rootView, id);
      if (clUnderlyingCauses == null) {
        break missingId;
      }

      // Looked up last, so it is named in the exception only when all eight sections are present.
      id = R.id.llInvestigationDetailsContainer;
      LinearLayout llInvestigationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInvestigationDetailsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentIncidentNotificationInvestigationBinding((NestedScrollView) rootView,
          clEventSequence, clFailures, clFindings, clImmediateCauses, clInitialIncidentDetails,
          clInvestigationTeam, clPersonInvolved, clUnderlyingCauses,
          llInvestigationDetailsContainer);
    }
    // id still holds the value from the failed lookup because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, with the missing id's resource name
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
