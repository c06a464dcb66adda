/*
 * Connects MenuFragmentNew to its layout by finding the elvMenu list view in the source view and
 * storing it in the fragment. unbind clears that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.lanrotra.gearsqhse.home.menu;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class MenuFragmentNew_ViewBinding implements Unbinder {
  private MenuFragmentNew target;

  @UiThread
  public MenuFragmentNew_ViewBinding(MenuFragmentNew target, View source) {
    this.target = target;

    target.elvMenu = Utils.findRequiredViewAsType(source, R.id.elvMenu, "field 'elvMenu'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvMenu = null;
  }
}
