/*
 * Binds the splash screen's background image view from a view hierarchy and clears it on unbind.
 * The one-argument constructor uses the window's decor view as the root, and unbind may run only
 * once.
 */
package com.lanrotra.gearsqhse.splashscreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  public SplashScreen_ViewBinding(SplashScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreen_ViewBinding(SplashScreen target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field means a second unbind call throws.
    this.target = null;

    target.imgBackground = null;
  }
}
