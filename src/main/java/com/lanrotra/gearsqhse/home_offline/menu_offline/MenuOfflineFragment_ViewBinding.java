/*
 * Binds the fragment's expandable menu list to a view found by id in the given root and nulls it
 * on unbind, which may be called only once.
 */
package com.lanrotra.gearsqhse.home_offline.menu_offline;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class MenuOfflineFragment_ViewBinding implements Unbinder {
  private MenuOfflineFragment target;

  @UiThread
  public MenuOfflineFragment_ViewBinding(MenuOfflineFragment target, View source) {
    this.target = target;

    // Throws if source holds no view with this id or the view found is not an ExpandableListView.
    target.elvMenu = Utils.findRequiredViewAsType(source, R.id.elvMenu, "field 'elvMenu'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuOfflineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvMenu = null;
  }
}
