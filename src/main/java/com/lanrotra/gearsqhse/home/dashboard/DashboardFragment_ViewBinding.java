/*
 * Assigns the five views of DashboardFragment's layout to the fragment's fields by looking them up
 * by ID under the given root, and nulls them on unbind. Only a root-view constructor exists; the
 * fragment supplies its freshly inflated root in onCreateView.
 */
package com.lanrotra.gearsqhse.home.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Every lookup throws if the ID is missing from that root or the view is of another class.
    target.rvMyActionItems = Utils.findRequiredViewAsType(source, R.id.rvMyActionItems, "field 'rvMyActionItems'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // One-shot: after the first unbind target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a destroyed layout.
    target.rvMyActionItems = null;
    target.swipeRefresh = null;
    target.textView6 = null;
    target.flProgress = null;
    target.txtNoDetailsText = null;
  }
}
