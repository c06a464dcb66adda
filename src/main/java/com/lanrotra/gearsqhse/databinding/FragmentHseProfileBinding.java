/*
 * Binds the fragment_hse_profile layout to typed references to its views. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind looks up each required child by
 * resource ID and hands them all to the private constructor, which stores them in public final
 * fields. getRoot returns the NestedScrollView at the top of the tree. bind either returns a
 * binding with every field set or throws NullPointerException naming the first ID it could not
 * find, and the class holds no state besides these view references.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * An instance is tied to one view tree, because its views are fixed when bind runs, so each new
 * tree needs its own inflate or bind call. Holding the binding also keeps every one of those views
 * referenced.
 */
public final class FragmentHseProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, the top of the tree that every other field is found inside; it
   * is reachable from outside only through getRoot.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  /**
   * Like every public field below, this is set once by the constructor from a lookup that bind has
   * already null-checked, so callers can use it without a null test.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPassportHeader;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView imgEmpImage;

  /**
   * The nine LinearLayout fields, linearLayout through linearLayout8, each match the layout ID of
   * the same name. Renaming one of those IDs in the layout without changing this class makes the
   * R.id reference in bind fail to compile.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The textView fields are required exactly like the txt fields: bind fails if any one of them is
   * absent, even though nothing in this class reads or sets them.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  /**
   * From here the txt fields follow the alphabetical order of their IDs, which is also the order
   * bind checks them in and the order of the constructor's parameters.
   */
  @NonNull
  public final TextView txtBloodGroup;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtEmpEmail;

  @NonNull
  public final TextView txtEmpName;

  @NonNull
  public final TextView txtEmployeeGrade;

  @NonNull
  public final TextView txtEmploymentType;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtInternalPhoneNumber;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMaritalStatus;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final TextView txtOtherPhoneNumber;

  @NonNull
  public final TextView txtPassportNumber;

  @NonNull
  public final TextView txtPermanentAddress;

  @NonNull
  public final TextView txtPlaceOfWork;

  @NonNull
  public final TextView txtReportingManager;

  @NonNull
  public final TextView txtSegment;

  @NonNull
  public final TextView txtSpouseName;

  @NonNull
  public final TextView txtStaffNumber;

  @NonNull
  public final TextView txtTemporaryAddress;

  /**
   * Private, so bind is the only way to build a binding. The parameters are positional and many
   * share the TextView type, so adding or reordering a view means changing this list and the call
   * in bind together. If two TextView arguments are swapped, the code still compiles but each
   * field ends up holding the other's view.
   */
  private FragmentHseProfileBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clPassportHeader,
      @NonNull View divider5, @NonNull View divider6, @NonNull ImageView imgEmpImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView9, @NonNull TextView txtBloodGroup,
      @NonNull TextView txtCompany, @NonNull TextView txtCountry, @NonNull TextView txtDateOfBirth,
      @NonNull TextView txtDesignation, @NonNull TextView txtEmpEmail,
      @NonNull TextView txtEmpName, @NonNull TextView txtEmployeeGrade,
      @NonNull TextView txtEmploymentType, @NonNull TextView txtGender,
      @NonNull TextView txtInternalPhoneNumber, @NonNull TextView txtLocation,
      @NonNull TextView txtMaritalStatus, @NonNull TextView txtNationality,
      @NonNull TextView txtOtherPhoneNumber, @NonNull TextView txtPassportNumber,
      @NonNull TextView txtPermanentAddress, @NonNull TextView txtPlaceOfWork,
      @NonNull TextView txtReportingManager, @NonNull TextView txtSegment,
      @NonNull TextView txtSpouseName, @NonNull TextView txtStaffNumber,
      @NonNull TextView txtTemporaryAddress) {
    // Plain assignments: no view is copied, checked or changed, so each field points to the same
    // object that sits in the view tree.
    this.rootView = rootView;
    this.clPassportHeader = clPassportHeader;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.imgEmpImage = imgEmpImage;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.txtBloodGroup = txtBloodGroup;
    this.txtCompany = txtCompany;
    this.txtCountry = txtCountry;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtDesignation = txtDesignation;
    this.txtEmpEmail = txtEmpEmail;
    this.txtEmpName = txtEmpName;
    this.txtEmployeeGrade = txtEmployeeGrade;
    this.txtEmploymentType = txtEmploymentType;
    this.txtGender = txtGender;
    this.txtInternalPhoneNumber = txtInternalPhoneNumber;
    this.txtLocation = txtLocation;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtNationality = txtNationality;
    this.txtOtherPhoneNumber = txtOtherPhoneNumber;
    this.txtPassportNumber = txtPassportNumber;
    this.txtPermanentAddress = txtPermanentAddress;
    this.txtPlaceOfWork = txtPlaceOfWork;
    this.txtReportingManager = txtReportingManager;
    this.txtSegment = txtSegment;
    this.txtSpouseName = txtSpouseName;
    this.txtStaffNumber = txtStaffNumber;
    this.txtTemporaryAddress = txtTemporaryAddress;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot, so callers get the NestedScrollView
   * without a cast.
   */
  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater does not apply the root's layout attributes against
    // any container, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. Here parent only supplies layout parameters, and
    // adding the view by hand below keeps root pointing at the layout's own top view. Passing true
    // would make inflate return parent instead of that view.
    View root = inflater.inflate(R.layout.fragment_hse_profile, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing, root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHseProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just returned null, and the code after the block can name it.
    int id;
    // Each step below follows the same pattern: set id, find the view, and leave the block on
    // null. The first missing view ends the search, so if both divider5 and txtGender are absent,
    // only divider5 is reported.
    missingId: {
      id = R.id.clPassportHeader;
      // findChildViewById returns its result as the variable's declared type. A view with this ID
      // but of an unrelated class therefore throws ClassCastException here instead of breaking out
      // with the missing-ID message.
      androidx.constraintlayout.widget.ConstraintLayout clPassportHeader = ViewBindings.findChildViewById(rootView, id);
      if (clPassportHeader == null) {
        break missingId;
      }

      id = R.id.divider5;
      // Typed as plain View, so this lookup accepts a view of any class under the divider5 ID.
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.imgEmpImage;
      ImageView imgEmpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Checked after textView23 because the lookups follow the string order of the IDs, where the
      // character 9 sorts after 2.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtBloodGroup;
      TextView txtBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodGroup == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      TextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtEmpEmail;
      TextView txtEmpEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpEmail == null) {
        break missingId;
      }

      id = R.id.txtEmpName;
      TextView txtEmpName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpName == null) {
        break missingId;
      }

      id = R.id.txtEmployeeGrade;
      TextView txtEmployeeGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeGrade == null) {
        break missingId;
      }

      id = R.id.txtEmploymentType;
      TextView txtEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtEmploymentType == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtInternalPhoneNumber;
      TextView txtInternalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMaritalStatus;
      TextView txtMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txtNationality;
      TextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txtOtherPhoneNumber;
      TextView txtOtherPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPassportNumber;
      TextView txtPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPassportNumber == null) {
        break missingId;
      }

      id = R.id.txtPermanentAddress;
      TextView txtPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPermanentAddress == null) {
        break missingId;
      }

      id = R.id.txtPlaceOfWork;
      TextView txtPlaceOfWork = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceOfWork == null) {
        break missingId;
      }

      id = R.id.txtReportingManager;
      TextView txtReportingManager = ViewBindings.findChildViewById(rootView, id);
      if (txtReportingManager == null) {
        break missingId;
      }

      id = R.id.txtSegment;
      TextView txtSegment = ViewBindings.findChildViewById(rootView, id);
      if (txtSegment == null) {
        break missingId;
      }

      id = R.id.txtSpouseName;
      TextView txtSpouseName = ViewBindings.findChildViewById(rootView, id);
      if (txtSpouseName == null) {
        break missingId;
      }

      id = R.id.txtStaffNumber;
      TextView txtStaffNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffNumber == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only when this one is non-null
      // as well.
      id = R.id.txtTemporaryAddress;
      TextView txtTemporaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTemporaryAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. bind accepts any View, so this cast throws
      // ClassCastException if the layout's top view is not a NestedScrollView.
      return new FragmentHseProfileBinding((androidx.core.widget.NestedScrollView) rootView,
          clPassportHeader, divider5, divider6, imgEmpImage, linearLayout, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
          linearLayout8, textView11, textView13, textView15, textView17, textView19, textView20,
          textView22, textView23, textView9, txtBloodGroup, txtCompany, txtCountry, txtDateOfBirth,
          txtDesignation, txtEmpEmail, txtEmpName, txtEmployeeGrade, txtEmploymentType, txtGender,
          txtInternalPhoneNumber, txtLocation, txtMaritalStatus, txtNationality,
          txtOtherPhoneNumber, txtPassportNumber, txtPermanentAddress, txtPlaceOfWork,
          txtReportingManager, txtSegment, txtSpouseName, txtStaffNumber, txtTemporaryAddress);
    }
    // This turns the numeric ID into its full resource name for the message. For example, an
    // absent txtGender gives "Missing required view with ID: com.lanrotra.gearsqhse:id/txtGender".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a caller never receives a binding with some
    // fields empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
