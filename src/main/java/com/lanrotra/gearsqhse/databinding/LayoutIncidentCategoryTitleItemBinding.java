/*
 * Binds the incident category title row, whose ConstraintLayout root is exposed twice: as the
 * private root and as the public constraintLayout field. It has one required child,
 * txtIncidentCategory. inflate loads R.layout.layout_incident_category_title_item and passes the
 * root to bind. bind casts the root before looking anything up, then checks the single child and
 * builds the instance.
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

public final class LayoutIncidentCategoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot, so changes through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView txtIncidentCategory;

  private LayoutIncidentCategoryTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView txtIncidentCategory) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.txtIncidentCategory = txtIncidentCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncidentCategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncidentCategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the add below is the sole attach step; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_incident_category_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncidentCategoryTitleItemBinding bind(@NonNull View rootView) {
    // The root view itself is bound as constraintLayout.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // even if txtIncidentCategory is present.
    int id;
    missingId: {
      id = R.id.txtIncidentCategory;
      TextView txtIncidentCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtIncidentCategory == null) {
        break missingId;
      }

      return new LayoutIncidentCategoryTitleItemBinding((ConstraintLayout) rootView,
          constraintLayout, txtIncidentCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
