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

/**
 * Holds the views of fragment_inspection_attachments: the attachment list, its empty-state text
 * and the add button. All three are required and the root must be a ConstraintLayout.
 */
public final class FragmentInspectionAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAttachment;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView txtNoAttachmentsText;

  private FragmentInspectionAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddAttachment, @NonNull RecyclerView rvAttachments,
      @NonNull TextView txtNoAttachmentsText) {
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
  public static FragmentInspectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_inspection_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionAttachmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      id = R.id.fabAddAttachment;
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentInspectionAttachmentsBinding((ConstraintLayout) rootView, fabAddAttachment,
          rvAttachments, txtNoAttachmentsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
