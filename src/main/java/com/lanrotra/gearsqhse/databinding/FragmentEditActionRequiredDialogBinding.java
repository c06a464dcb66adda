/*
 * Connects a small dialog layout to typed references: a MaterialButton, one TextInputEditText and
 * its TextInputLayout, all under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which either returns a binding with every field set or throws a NullPointerException
 * naming the missing ID.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditActionRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText tietActionRequired;

  @NonNull
  public final TextInputLayout tilActionRequired;

  /**
   * Only bind calls this, after all three lookups have succeeded, so none of the stored references
   * can be null.
   */
  private FragmentEditActionRequiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText tietActionRequired,
      @NonNull TextInputLayout tilActionRequired) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tietActionRequired = tietActionRequired;
    this.tilActionRequired = tilActionRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditActionRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditActionRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. The parent contributes
    // only LayoutParams, and any attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_edit_action_required_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditActionRequiredDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The lookups go btnSave, tietActionRequired, then tilActionRequired. For example, with only
    // tilActionRequired missing, the first two succeed and the message names
    // R.id.tilActionRequired.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tietActionRequired;
      TextInputEditText tietActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tietActionRequired == null) {
        break missingId;
      }

      id = R.id.tilActionRequired;
      TextInputLayout tilActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tilActionRequired == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new FragmentEditActionRequiredDialogBinding((LinearLayout) rootView, btnSave,
          tietActionRequired, tilActionRequired);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
