/*
 * Finds each view of one convoy list row in the row's inflated root view and stores it in the
 * matching field of JPConvoysAdapter.ViewHolder, then clears those fields again in unbind. The
 * constructor fills every field before the holder's code can read it. unbind can run only once per
 * binding, because a second call finds no target and throws. Each lookup is required, so a row
 * layout without one of these ids, or with a view of another type, fails when the binding is built
 * rather than later when the field is used.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JPConvoysAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder the fields were written into, so that unbind can clear that same holder;
   * null means the binding has already been cleared.
   */
  private JPConvoysAdapter.ViewHolder target;

  @UiThread
  public JPConvoysAdapter$ViewHolder_ViewBinding(JPConvoysAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent from the source
    // view or the view cannot be cast to the given class.
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.guideline5 = Utils.findRequiredViewAsType(source, R.id.guideline5, "field 'guideline5'", Guideline.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtTo'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    target.txtNoOfPassengers = Utils.findRequiredViewAsType(source, R.id.txtNoOfPassengers, "field 'txtNoOfPassengers'", TextView.class);
    target.txtNoOfRestStops = Utils.findRequiredViewAsType(source, R.id.txtNoOfRestStops, "field 'txtNoOfRestStops'", TextView.class);
    target.txtJourneyRoute = Utils.findRequiredViewAsType(source, R.id.txtJourneyRoute, "field 'txtJourneyRoute'", TextView.class);
    // The untyped lookup is used because divider15 is declared as a plain View, so any view type
    // found under this id is accepted.
    target.divider15 = Utils.findRequiredView(source, R.id.divider15, "field 'divider15'");
    target.txtOverflowMenu = Utils.findRequiredViewAsType(source, R.id.txtOverflowMenu, "field 'txtOverflowMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPConvoysAdapter.ViewHolder target = this.target;
    // Copying the target to a local and then nulling the field makes a repeated unbind throw
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView14 = null;
    target.txtFrom = null;
    target.txtFromDate = null;
    target.guideline4 = null;
    target.guideline5 = null;
    target.imageView15 = null;
    target.txtTo = null;
    target.txtToDate = null;
    target.frameLayout2 = null;
    target.txtNoOfPassengers = null;
    target.txtNoOfRestStops = null;
    target.txtJourneyRoute = null;
    target.divider15 = null;
    target.txtOverflowMenu = null;
  }
}
