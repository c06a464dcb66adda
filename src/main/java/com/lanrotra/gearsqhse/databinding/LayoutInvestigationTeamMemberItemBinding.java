/*
 * Binds an investigation team member item: a circular image view, a divider and three text views
 * for code, designation and name, under a ConstraintLayout root. inflate inflates the layout,
 * attaches it to the parent only on request, and passes it to bind. bind resolves the five
 * children by id in order. It builds the binding only once all are found and otherwise throws with
 * the resource name of the first missing id.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInvestigationTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class, or
   * a subclass, for this id rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView civInvestigationTeamMember;

  @NonNull
  public final View divider12;

  @NonNull
  public final TextView txtMemberCode;

  @NonNull
  public final TextView txtMemberDesignation;

  @NonNull
  public final TextView txtMemberName;

  private LayoutInvestigationTeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civInvestigationTeamMember, @NonNull View divider12,
      @NonNull TextView txtMemberCode, @NonNull TextView txtMemberDesignation,
      @NonNull TextView txtMemberName) {
    this.rootView = rootView;
    this.civInvestigationTeamMember = civInvestigationTeamMember;
    this.divider12 = divider12;
    this.txtMemberCode = txtMemberCode;
    this.txtMemberDesignation = txtMemberDesignation;
    this.txtMemberName = txtMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestigationTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestigationTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the addView below decide placement, while
    // bind still gets the root view.
    View root = inflater.inflate(R.layout.layout_investigation_team_member_item, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestigationTeamMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.civInvestigationTeamMember;
      // Assigning the result to a CircleImageView variable casts the found view, so a view of
      // another class under this id throws ClassCastException.
      CircleImageView civInvestigationTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (civInvestigationTeamMember == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.txtMemberCode;
      TextView txtMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCode == null) {
        break missingId;
      }

      id = R.id.txtMemberDesignation;
      TextView txtMemberDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberDesignation == null) {
        break missingId;
      }

      id = R.id.txtMemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      // Runs only after the five lookups succeed; the root cast to ConstraintLayout happens last.
      return new LayoutInvestigationTeamMemberItemBinding((ConstraintLayout) rootView,
          civInvestigationTeamMember, divider12, txtMemberCode, txtMemberDesignation,
          txtMemberName);
    }
    // The labelled block was left by a break, so id is the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
