/*
 * Wraps the activity_splash_screen tree, which must contain one required image view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which throws if that view is absent.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * Binds activity_splash_screen, whose root must be a ConstraintLayout holding the view below.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Private; only bind calls it, passing a view already checked for null.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent. That is the view bind casts.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    // Holds a single check. Breaking out skips the return and reaches the throw.
    missingId: {
      id = R.id.imgBackground;
      // The root's descendants are searched, not the root itself. A view with this id that is not
      // an ImageView throws ClassCastException.
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imgBackground);
    }
    // Here id can only be R.id.imgBackground, so the message always names that view, in a form
    // such as com.lanrotra.gearsqhse:id/imgBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
