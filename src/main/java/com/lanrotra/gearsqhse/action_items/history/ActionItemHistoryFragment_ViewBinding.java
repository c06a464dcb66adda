/*
 * Looks up the fragment's list view and empty-state text view by ID in its root view and assigns
 * them to its fields; if either is missing, it throws with the field name. unbind() clears both
 * fields and may be called only once, because a second call throws IllegalStateException.
 */
package com.lanrotra.gearsqhse.action_items.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class ActionItemHistoryFragment_ViewBinding implements Unbinder {
  private ActionItemHistoryFragment target;

  public ActionItemHistoryFragment_ViewBinding(ActionItemHistoryFragment target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.txtNoHistoryItemsText = Utils.findRequiredViewAsType(source, R.id.txtNoHistoryItemsText, "field 'txtNoHistoryItemsText'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionItemHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.txtNoHistoryItemsText = null;
  }
}
