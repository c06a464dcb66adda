/*
 * Wraps a layout holding a single RecyclerView: inflate builds the layout and passes its root to
 * bind, which finds the list by id, throws if it is absent, and otherwise stores the list with the
 * LinearLayout root that getRoot returns.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentCompanySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyList;

  private FragmentCompanySelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompanyList) {
    this.rootView = rootView;
    this.rvCompanyList = rvCompanyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent only lends
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view there is one check, so on failure id still names rvCompanyList.
    missingId: {
      id = R.id.rvCompanyList;
      RecyclerView rvCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCompanySelectionDialogBinding((LinearLayout) rootView, rvCompanyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
