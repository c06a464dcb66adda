/*
 * Wires the activity's three view fields by looking up their ids under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when a view is absent or has another type, and its message names
 * the field. unbind works once; a second call throws IllegalStateException.
 */
package com.lanrotra.gearsqhse.offline_reports;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ViewOfflineReportsActivity_ViewBinding implements Unbinder {
    private ViewOfflineReportsActivity target;

    public ViewOfflineReportsActivity_ViewBinding(ViewOfflineReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewOfflineReportsActivity_ViewBinding(ViewOfflineReportsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvOfflineReports = Utils.findRequiredViewAsType(source, R.id.rvOfflineReports, "field 'rvOfflineReports'", RecyclerView.class);
        target.txtNoReportsText = Utils.findRequiredViewAsType(source, R.id.txtNoReportsText, "field 'txtNoReportsText'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewOfflineReportsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvOfflineReports = null;
        target.txtNoReportsText = null;
    }
}
