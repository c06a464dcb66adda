/*
 * Inflates and wraps the login screen, exposing fourteen typed views: four buttons, a divider, a
 * background image, an on-premise switch, three text input fields with their three layouts, and a
 * privacy policy text. inflate always inflates detached, attaches on request and calls bind. bind
 * looks up the fourteen children in field order, exits its labelled block at the first one not
 * found and throws, so a returned binding always holds all fourteen.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds activity_login, whose root must be a ConstraintLayout holding the 14 views below.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeLanguage;

  @NonNull
  public final MaterialButton btnCheckUserType;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final SwitchMaterial swOnPremise;

  /**
   * Each TextInputEditText is looked up separately from its TextInputLayout, so the edit text is
   * not reached through its layout and both ids must be present.
   */
  @NonNull
  public final TextInputEditText tietOnPremiseURL;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputEditText tietUsername;

  @NonNull
  public final TextInputLayout tilOnPremiseURL;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView txtPrivacyPolicy;

  /**
   * Private and called only from bind, with arguments in field declaration order; swapping two
   * arguments of the same type, such as two of the four MaterialButtons, would compile but bind
   * the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeLanguage, @NonNull MaterialButton btnCheckUserType,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull View divider, @NonNull ImageView imgBackground, @NonNull SwitchMaterial swOnPremise,
      @NonNull TextInputEditText tietOnPremiseURL, @NonNull TextInputEditText tietPassword,
      @NonNull TextInputEditText tietUsername, @NonNull TextInputLayout tilOnPremiseURL,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnCheckUserType = btnCheckUserType;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.divider = divider;
    this.imgBackground = imgBackground;
    this.swOnPremise = swOnPremise;
    this.tietOnPremiseURL = tietOnPremiseURL;
    this.tietPassword = tietPassword;
    this.tietUsername = tietUsername;
    this.tilOnPremiseURL = tilOnPremiseURL;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching happens after a detached inflate so that root remains the layout root passed to
    // bind; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    missingId: {
      id = R.id.btnChangeLanguage;
      // Each lookup is assigned to a declared type, so a view with this id that is not a
      // MaterialButton fails with ClassCastException rather than with the missing-view error.
      MaterialButton btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnCheckUserType;
      MaterialButton btnCheckUserType = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUserType == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to View, this lookup can only fail through absence, never through a type
      // mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.swOnPremise;
      // If more than one child subtree holds this id, the first subtree in child order wins, since
      // the lookup stops at the first match.
      SwitchMaterial swOnPremise = ViewBindings.findChildViewById(rootView, id);
      if (swOnPremise == null) {
        break missingId;
      }

      id = R.id.tietOnPremiseURL;
      TextInputEditText tietOnPremiseURL = ViewBindings.findChildViewById(rootView, id);
      if (tietOnPremiseURL == null) {
        break missingId;
      }

      id = R.id.tietPassword;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.tietUsername;
      // Lookups follow field order, which is alphabetical; if tietPassword and tietUsername were
      // both missing, only tietPassword would be reported.
      TextInputEditText tietUsername = ViewBindings.findChildViewById(rootView, id);
      if (tietUsername == null) {
        break missingId;
      }

      id = R.id.tilOnPremiseURL;
      TextInputLayout tilOnPremiseURL = ViewBindings.findChildViewById(rootView, id);
      if (tilOnPremiseURL == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the root cast comes last, so a root that
      // is not a ConstraintLayout surfaces only when every child is present.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnChangeLanguage,
          btnCheckUserType, btnForgotPassword, btnLogin, divider, imgBackground, swOnPremise,
          tietOnPremiseURL, tietPassword, tietUsername, tilOnPremiseURL, tilPassword, tilUsername,
          txtPrivacyPolicy);
    }
    // The message uses the resource name of the failing id, for example one ending in
    // id/txtPrivacyPolicy if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
