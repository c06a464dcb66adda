package com.lanrotra.gearsqhse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class MyViewAnimator {

  public static void FadeIn(final View view) {
    view.setVisibility(View.GONE);
    view.setVisibility(View.VISIBLE);
    // Starting from zero alpha makes the fade visible even if the view was already showing.
    view.setAlpha(0.0f);
    // Start the animation (a quarter of a second)
    view.animate()
      .setDuration(250)
      .alpha(1.0f)
      .setListener(null);

  }

  /**
   * The view keeps its layout space during the 250 ms fade and becomes GONE only when it ends.
   */
  public static void FadeOut(final View view) {
    view.animate()
      .alpha(0.0f)
      .setDuration(250)
      .setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          view.setVisibility(View.GONE);
          // Restore the alpha of the view for the next animation
          view.animate().alpha(1f).setListener(null);
        }
      });
  }
}
