/*
 * Builds a typed holder for the four views of the create-accident-report screen, including the
 * custom NoSwipeViewPager. Both inflate overloads end in bind, which checks btnBack, flProgress,
 * toolbar and viewPager in turn. It builds the holder only when all four are found, and otherwise
 * throws with the first missing id. Callers get the views as final fields, plus the root from
 * getRoot().
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_create_new_accident_report: toolbar, form pager, back button and
 * progress overlay. Each field is set once and is never null.
 */
public final class ActivityCreateNewAccidentReportBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout by the cast in bind; reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as the custom NoSwipeViewPager, so the layout must use that class for this id.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityCreateNewAccidentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull FrameLayout flProgress,
      @NonNull MaterialToolbar toolbar, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flProgress = flProgress;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewAccidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_new_accident_report, parent, false);
    // The view is added before bind runs, and bind searches from root rather than parent, so other
    // children of parent are never matched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewAccidentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      // Stops at the first gap: if btnBack is found but flProgress is not, toolbar and viewPager
      // are never looked up.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCreateNewAccidentReportBinding((ConstraintLayout) rootView, btnBack,
          flProgress, toolbar, viewPager);
    }
    // Example: with only viewPager missing, id holds R.id.viewPager and the exception names its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
