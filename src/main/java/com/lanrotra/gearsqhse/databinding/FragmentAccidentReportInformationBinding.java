/*
 * Inflates or wraps the fragment_accident_report_information layout and holds eighteen required
 * child views, a scroll container plus text fields and two text-input layouts, in final fields.
 * Either inflate overload builds the view tree and then calls bind, which is also usable on its
 * own for a view inflated elsewhere. bind checks every id in a fixed order, starting with
 * nestedScrollView and ending with tilEventTime, and only constructs the binding once all of them
 * are found. The first missing id aborts binding with a NullPointerException carrying the resource
 * name of that id. After construction the references never change, because every field is final.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class FragmentAccidentReportInformationBinding implements ViewBinding {
  /**
   * Not public. Callers obtain it through getRoot, typed as FrameLayout because of the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietClient;

  @NonNull
  public final TextInputEditText tietCompany;

  @NonNull
  public final TextInputEditText tietCountry;

  /**
   * Each field is filled from the view with the same id name. The layout must provide all of them,
   * or bind fails.
   */
  @NonNull
  public final TextInputEditText tietDepartment;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDesignation;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  /**
   * tietEventDate and tilEventDate are looked up separately under their own ids, so both must be
   * present. The same applies to tietEventTime and tilEventTime.
   */
  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietProject;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietReportType;

  @NonNull
  public final TextInputEditText tietRig;

  @NonNull
  public final TextInputEditText tietSegment;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  /**
   * Private so the only way to build an instance is through bind, which guarantees that none of
   * the nineteen arguments is null.
   */
  private FragmentAccidentReportInformationBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietClient,
      @NonNull TextInputEditText tietCompany, @NonNull TextInputEditText tietCountry,
      @NonNull TextInputEditText tietDepartment, @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDesignation, @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietEventDate, @NonNull TextInputEditText tietEventTime,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietProject,
      @NonNull TextInputEditText tietReportID, @NonNull TextInputEditText tietReportType,
      @NonNull TextInputEditText tietRig, @NonNull TextInputEditText tietSegment,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tietClient = tietClient;
    this.tietCompany = tietCompany;
    this.tietCountry = tietCountry;
    this.tietDepartment = tietDepartment;
    this.tietDescription = tietDescription;
    this.tietDesignation = tietDesignation;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietLocation = tietLocation;
    this.tietProject = tietProject;
    this.tietReportID = tietReportID;
    this.tietReportType = tietReportType;
    this.tietRig = tietRig;
    this.tietSegment = tietSegment;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
  }

  /**
   * Returns exactly the view bind was given. Through inflate, that is the layout root even when it
   * was added to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated detached.
   */
  @NonNull
  public static FragmentAccidentReportInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentReportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching here would make the inflater return
    // the parent, and the lookups below would then search the parent's whole tree instead of this
    // layout.
    View root = inflater.inflate(R.layout.fragment_accident_report_information, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers must
    // supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentReportInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exiting this block by break skips the return and falls through to the error path. The id
    // left in id is the one whose lookup came back null. For example, if every field up to
    // tietProject is found but tietReportID is not, id equals R.id.tietReportID when the break
    // fires.
    missingId: {
      id = R.id.nestedScrollView;
      // findChildViewById looks only among descendants of rootView, so an id placed on the root
      // view itself would not be found.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tietClient;
      TextInputEditText tietClient = ViewBindings.findChildViewById(rootView, id);
      if (tietClient == null) {
        break missingId;
      }

      id = R.id.tietCompany;
      TextInputEditText tietCompany = ViewBindings.findChildViewById(rootView, id);
      if (tietCompany == null) {
        break missingId;
      }

      id = R.id.tietCountry;
      TextInputEditText tietCountry = ViewBindings.findChildViewById(rootView, id);
      if (tietCountry == null) {
        break missingId;
      }

      id = R.id.tietDepartment;
      TextInputEditText tietDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tietDepartment == null) {
        break missingId;
      }

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietDesignation;
      TextInputEditText tietDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tietDesignation == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tietEventDate;
      TextInputEditText tietEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tietEventDate == null) {
        break missingId;
      }

      id = R.id.tietEventTime;
      TextInputEditText tietEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tietEventTime == null) {
        break missingId;
      }

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }

      id = R.id.tietProject;
      TextInputEditText tietProject = ViewBindings.findChildViewById(rootView, id);
      if (tietProject == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If tietProject and tietReportID were both
      // missing, only tietProject would appear in the message.
      id = R.id.tietReportID;
      TextInputEditText tietReportID = ViewBindings.findChildViewById(rootView, id);
      if (tietReportID == null) {
        break missingId;
      }

      id = R.id.tietReportType;
      TextInputEditText tietReportType = ViewBindings.findChildViewById(rootView, id);
      if (tietReportType == null) {
        break missingId;
      }

      id = R.id.tietRig;
      TextInputEditText tietRig = ViewBindings.findChildViewById(rootView, id);
      if (tietRig == null) {
        break missingId;
      }

      id = R.id.tietSegment;
      TextInputEditText tietSegment = ViewBindings.findChildViewById(rootView, id);
      if (tietSegment == null) {
        break missingId;
      }

      id = R.id.tilEventDate;
      TextInputLayout tilEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEventDate == null) {
        break missingId;
      }

      id = R.id.tilEventTime;
      TextInputLayout tilEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEventTime == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null. If the bound root is not a
      // FrameLayout, the cast throws ClassCastException.
      return new FragmentAccidentReportInformationBinding((FrameLayout) rootView, nestedScrollView,
          tietClient, tietCompany, tietCountry, tietDepartment, tietDescription, tietDesignation,
          tietDetailedDescription, tietEventDate, tietEventTime, tietLocation, tietProject,
          tietReportID, tietReportType, tietRig, tietSegment, tilEventDate, tilEventTime);
    }
    // getResourceName makes the message readable. For example, a missing tietReportID is reported
    // as "com.lanrotra.gearsqhse:id/tietReportID" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. Callers either get every
    // view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
