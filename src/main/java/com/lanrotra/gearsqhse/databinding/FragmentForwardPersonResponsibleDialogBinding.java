/*
 * Connects the forward-to-person dialog layout to typed references: an AutoCompleteTextView and
 * its TextInputLayout, a comments TextInputEditText and its TextInputLayout, and a MaterialButton,
 * all under a LinearLayout root. inflate builds the tree, optionally attaches it to a parent, and
 * passes it to bind. bind resolves each ID in turn and either returns a binding with every field
 * non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForwardPersonResponsibleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if the layout lacks several views this one is reported ahead of
   * the rest.
   */
  @NonNull
  public final AutoCompleteTextView actvPersonResponsible;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText tietComments;

  @NonNull
  public final TextInputLayout tilComments;

  @NonNull
  public final TextInputLayout tilPersonResponsible;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private FragmentForwardPersonResponsibleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvPersonResponsible, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText tietComments, @NonNull TextInputLayout tilComments,
      @NonNull TextInputLayout tilPersonResponsible) {
    this.rootView = rootView;
    this.actvPersonResponsible = actvPersonResponsible;
    this.btnSave = btnSave;
    this.tietComments = tietComments;
    this.tilComments = tilComments;
    this.tilPersonResponsible = tilPersonResponsible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardPersonResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardPersonResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent while
    // still returning the layout root itself. Attaching is left to the lines below, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forward_person_responsible_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForwardPersonResponsibleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Five lookups run in field order, and each miss breaks out with id pointing at that view. For
    // example, if tietComments is missing, actvPersonResponsible and btnSave are found, id becomes
    // R.id.tietComments, and the later tilComments and tilPersonResponsible lookups never run.
    missingId: {
      id = R.id.actvPersonResponsible;
      AutoCompleteTextView actvPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (actvPersonResponsible == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tietComments;
      TextInputEditText tietComments = ViewBindings.findChildViewById(rootView, id);
      if (tietComments == null) {
        break missingId;
      }

      id = R.id.tilComments;
      TextInputLayout tilComments = ViewBindings.findChildViewById(rootView, id);
      if (tilComments == null) {
        break missingId;
      }

      id = R.id.tilPersonResponsible;
      TextInputLayout tilPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonResponsible == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's top-level
      // element to be a LinearLayout.
      return new FragmentForwardPersonResponsibleDialogBinding((LinearLayout) rootView,
          actvPersonResponsible, btnSave, tietComments, tilComments, tilPersonResponsible);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
