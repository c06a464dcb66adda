/*
 * Binds one injury-details item: the layout's ConstraintLayout root plus four text views for
 * injury, job and person details and the person's name. Instances come only from bind, which
 * inflate calls after inflating the layout. bind checks the four ids in order and throws on the
 * first one not found, so every field in a returned binding is non-null.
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

public final class LayoutInjuryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtInjuryDetails;

  @NonNull
  public final TextView txtJobDetails;

  @NonNull
  public final TextView txtPersonDetails;

  @NonNull
  public final TextView txtPersonName;

  /**
   * Private so that only bind can create a binding, and it does so only after all lookups succeed.
   */
  private LayoutInjuryDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtInjuryDetails, @NonNull TextView txtJobDetails,
      @NonNull TextView txtPersonDetails, @NonNull TextView txtPersonName) {
    this.rootView = rootView;
    this.txtInjuryDetails = txtInjuryDetails;
    this.txtJobDetails = txtJobDetails;
    this.txtPersonDetails = txtPersonDetails;
    this.txtPersonName = txtPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInjuryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInjuryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; addView then places the root after
    // parent's existing children.
    View root = inflater.inflate(R.layout.layout_injury_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInjuryDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are missing; here
      // txtInjuryDetails is checked first.
      id = R.id.txtInjuryDetails;
      TextView txtInjuryDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtInjuryDetails == null) {
        break missingId;
      }

      id = R.id.txtJobDetails;
      TextView txtJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetails == null) {
        break missingId;
      }

      id = R.id.txtPersonDetails;
      TextView txtPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonDetails == null) {
        break missingId;
      }

      id = R.id.txtPersonName;
      TextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the lookups, so a wrong root type shows up as
      // ClassCastException only when all four children exist.
      return new LayoutInjuryDetailsItemBinding((ConstraintLayout) rootView, txtInjuryDetails,
          txtJobDetails, txtPersonDetails, txtPersonName);
    }
    // Each break jumps here with id unchanged since the failed lookup; a missing txtPersonName,
    // for example, gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
