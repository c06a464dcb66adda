/*
 * Binds the form layout in the same way: inflate builds the tree from a fixed resource, and bind
 * collects seventeen child views by id, returning a holder only when every one is present. The
 * holder keeps auto-complete fields, text inputs, a RecyclerView and plain text views as final
 * references. It adds no behaviour of its own, so listeners, adapters and reading of input values
 * are left to whatever code uses the fields.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so every instance comes from a bind call that found all seventeen
 * views.
 */
public final class FragmentYsysFormMwasalatBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three actv fields are AutoCompleteTextView, which take a ListAdapter for suggestions; this
   * class assigns none.
   */
  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  /**
   * Typed as a plain TextView, not MaterialButton like btnCreate, so only TextView methods are
   * reachable on it without a cast.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * No adapter is set on it here; callers attach one before it can show items.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietWhatDidYouSay;

  @NonNull
  public final TextInputEditText tietWhatDidYouSee;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilWhatDidYouSay;

  @NonNull
  public final TextInputLayout tilWhatDidYouSee;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Copies each reference as bind found it; bind has already checked every one for null.
   */
  private FragmentYsysFormMwasalatBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation,
      @NonNull TextView btnAddAttachment, @NonNull MaterialButton btnCreate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietWhatDidYouSay,
      @NonNull TextInputEditText tietWhatDidYouSee,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilWhatDidYouSay,
      @NonNull TextInputLayout tilWhatDidYouSee, @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.btnAddAttachment = btnAddAttachment;
    this.btnCreate = btnCreate;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietWhatDidYouSay = tietWhatDidYouSay;
    this.tietWhatDidYouSee = tietWhatDidYouSee;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilLocation = tilLocation;
    this.tilWhatDidYouSay = tilWhatDidYouSay;
    this.tilWhatDidYouSee = tilWhatDidYouSee;
    this.txtNoAttachments = txtNoAttachments;
  }

  /**
   * Returns the outermost view, the one handed to the framework as the fragment's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the root without parent layout parameters
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentYsysFormMwasalatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps parent so the inflater can make layout parameters that fit it, even though attaching is
   * done separately.
   */
  @NonNull
  public static FragmentYsysFormMwasalatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.fragment_ysys_form_mwasalat, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, because it is used directly on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated tree and returns either a fully populated holder or
   * throws; no partial holder is ever produced.
   */
  @NonNull
  public static FragmentYsysFormMwasalatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below jumps past the return to the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.actvEventDate;
      AutoCompleteTextView actvEventDate = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so with actvEventDate and txtNoAttachments both absent,
      // only actvEventDate is named in the error.
      if (actvEventDate == null) {
        break missingId;
      }

      id = R.id.actvEventTime;
      AutoCompleteTextView actvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (actvEventTime == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tietMobileNumber;
      TextInputEditText tietMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietMobileNumber == null) {
        break missingId;
      }

      id = R.id.tietNameOfReporter;
      TextInputEditText tietNameOfReporter = ViewBindings.findChildViewById(rootView, id);
      if (tietNameOfReporter == null) {
        break missingId;
      }

      id = R.id.tietWhatDidYouSay;
      TextInputEditText tietWhatDidYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tietWhatDidYouSay == null) {
        break missingId;
      }

      id = R.id.tietWhatDidYouSee;
      TextInputEditText tietWhatDidYouSee = ViewBindings.findChildViewById(rootView, id);
      if (tietWhatDidYouSee == null) {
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

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilWhatDidYouSay;
      TextInputLayout tilWhatDidYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatDidYouSay == null) {
        break missingId;
      }

      id = R.id.tilWhatDidYouSee;
      TextInputLayout tilWhatDidYouSee = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatDidYouSee == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, matching getRoot's declared type.
      return new FragmentYsysFormMwasalatBinding((FrameLayout) rootView, actvEventDate, actvEventTime,
          actvLocation, btnAddAttachment, btnCreate, nestedScrollView, rvAttachments,
          tietMobileNumber, tietNameOfReporter, tietWhatDidYouSay, tietWhatDidYouSee, tilEventDate,
          tilEventTime, tilLocation, tilWhatDidYouSay, tilWhatDidYouSee, txtNoAttachments);
    }
    // getResourceName turns the stored int into a readable package:type/entry name, so the message
    // identifies the view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
