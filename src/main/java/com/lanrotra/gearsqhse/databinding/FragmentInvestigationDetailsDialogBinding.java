/*
 * Binds the investigation details dialog layout, whose root is a LinearLayout holding a
 * RecyclerView and a title TextView. inflate inflates the layout unattached and passes the root to
 * bind. bind finds the list and then the title, throwing on the first one absent, and stores both
 * with the root.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentInvestigationDetailsDialogBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root here is a LinearLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInvestigationDetails;

  @NonNull
  public final TextView txtInvestigationDetailTitle;

  private FragmentInvestigationDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInvestigationDetails,
      @NonNull TextView txtInvestigationDetailTitle) {
    this.rootView = rootView;
    this.rvInvestigationDetails = rvInvestigationDetails;
    this.txtInvestigationDetailTitle = txtInvestigationDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestigationDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestigationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_investigation_details_dialog, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestigationDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked first, so a layout missing both views is reported as missing
      // rvInvestigationDetails.
      id = R.id.rvInvestigationDetails;
      RecyclerView rvInvestigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvInvestigationDetails == null) {
        break missingId;
      }

      id = R.id.txtInvestigationDetailTitle;
      TextView txtInvestigationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestigationDetailTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails on this cast with ClassCastException.
      return new FragmentInvestigationDetailsDialogBinding((LinearLayout) rootView,
          rvInvestigationDetails, txtInvestigationDetailTitle);
    }
    // Only reached after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
