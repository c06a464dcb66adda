/*
 * Binds the report-attachments layout to a holder with an ExtendedFloatingActionButton, a
 * RecyclerView and a TextView as public fields. Callers inflate through either overload, which
 * passes the new root to bind. bind checks the button, then the list, then the text, and builds
 * the holder only if all three exist. A layout missing any of them therefore fails at bind time
 * rather than at first use.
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

public final class FragmentReportAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAttachment;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView txtNoAttachmentsText;

  private FragmentReportAttachmentsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_attachments, parent, false);
    // Runs after inflation with attachToRoot false, so the view is added exactly once. A null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAttachmentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fabAddAttachment;
      // findChildViewById returns null when the view is absent rather than throwing, which lets
      // each step fall through to the break.
      ExtendedFloatingActionButton fabAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAttachment == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      // Worked case: the button and list are found but the text is missing. id is left at
      // R.id.txtNoAttachmentsText, and the exception names that resource.
      id = R.id.txtNoAttachmentsText;
      TextView txtNoAttachmentsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachmentsText == null) {
        break missingId;
      }

      // Only reachable when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentReportAttachmentsBinding((ConstraintLayout) rootView, fabAddAttachment,
          rvAttachments, txtNoAttachmentsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
