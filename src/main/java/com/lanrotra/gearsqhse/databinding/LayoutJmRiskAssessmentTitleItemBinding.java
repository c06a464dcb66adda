/*
 * Binds a layout whose root is a ConstraintLayout holding one required TextView, and exposes both
 * through final fields. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Every path ends in bind, which looks up the child by id
 * and throws if it is absent.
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

public final class LayoutJmRiskAssessmentTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAssessmentTitle;

  private LayoutJmRiskAssessmentTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAssessmentTitle) {
    this.rootView = rootView;
    this.txtAssessmentTitle = txtAssessmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJmRiskAssessmentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJmRiskAssessmentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, while the returned view stays the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_jm_risk_assessment_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJmRiskAssessmentTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtAssessmentTitle;
      TextView txtAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssessmentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutJmRiskAssessmentTitleItemBinding((ConstraintLayout) rootView,
          txtAssessmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
