/*
 * Wraps the Sentry calls the app uses: breadcrumbs for login, logout, requests and responses;
 * setting and clearing the reported user; and capturing messages and exceptions at fixed levels.
 * User details come from SharedPrefsHandler, so the login breadcrumb and setUser need user info to
 * be stored already, while the logout breadcrumb copes with it missing. Breadcrumbs only record
 * context that Sentry attaches to later events; the capture methods are the ones that create
 * events.
 */
package com.lanrotra.gearsqhse.utils;

import android.content.Context;
import android.util.Log;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import io.sentry.Breadcrumb;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.protocol.User;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SentryUtils {
  private static final boolean DEBUG_SENTRY_ENABLED = true;
  private static final boolean RELEASE_SENTRY_ENABLED = true;
  private static final boolean QA_SENTRY_ENABLED = true;


  /**
   * Returns the production DSN for every build type; the context serves only to read the string
   * resource.
   */
  public static String getSentryDsnForBuildType(Context context) {
    return context.getResources().getString(R.string.sentry_dsn_production);
  }

  /**
   * All three flags are true, so this always returns true.
   */
  public static boolean isSentryEnabled() {
    return QA_SENTRY_ENABLED || RELEASE_SENTRY_ENABLED || DEBUG_SENTRY_ENABLED;
  }


  public static void addLoginSentryBreadcrumb(boolean isSilentLogin) {
    Breadcrumb breadcrumb = new Breadcrumb();
    breadcrumb.setCategory(isSilentLogin ? "silent-login" : "login");
    // Requires stored user info; a null one throws NullPointerException here.
    breadcrumb.setMessage("Logged in as user : " + SharedPrefsHandler.getUserInfo().getEmpEmail());
    breadcrumb.setData("id", SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
    breadcrumb.setData("email", SharedPrefsHandler.getUserInfo().getEmpEmail());
    breadcrumb.setData("loginType", SharedPrefsHandler.isAzureADUser() ? "Azure AD" : "Normal");
    breadcrumb.setLevel(SentryLevel.INFO);
    Sentry.addBreadcrumb(breadcrumb);

  }

  public static void addLogoutSentryBreadcrumb(boolean isForcedLogout) {
    Breadcrumb breadcrumb = new Breadcrumb();
    breadcrumb.setCategory(isForcedLogout ? "forced-logout" : "logout");
    // Each user field falls back to "Unknown" when user info is null.
    breadcrumb.setMessage("Logged out as user : " + (SharedPrefsHandler.getUserInfo() == null ? "Unknown" : SharedPrefsHandler.getUserInfo().getEmpEmail()));
    breadcrumb.setData("id", SharedPrefsHandler.getUserInfo() == null ? "Unknown" : SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
    breadcrumb.setData("email", SharedPrefsHandler.getUserInfo() == null ? "Unknown" : SharedPrefsHandler.getUserInfo().getEmpEmail());
    // The login type comes from a separate flag, so it is recorded even without user details.
    breadcrumb.setData("loginType", SharedPrefsHandler.isAzureADUser() ? "Azure AD" : "Normal");
    breadcrumb.setLevel(SentryLevel.INFO);
    Sentry.addBreadcrumb(breadcrumb);
  }

  public static void addRequestDetailsBreadcrumb(String url, String method, String body) {
    Breadcrumb breadcrumb = new Breadcrumb();
    breadcrumb.setCategory("request");
    breadcrumb.setMessage("Request Body");
    breadcrumb.setData("url", url);
    breadcrumb.setData("method", method);
    // The body is attached exactly as passed in, so its full content travels with later events.
    breadcrumb.setData("body", body);
    breadcrumb.setLevel(SentryLevel.INFO);
    Sentry.addBreadcrumb(breadcrumb);
  }

  public static void addResponseBodyBreadcrumb(String responseBody) {
    Breadcrumb breadcrumb = new Breadcrumb();
    breadcrumb.setCategory("response");
    breadcrumb.setMessage("Response Body");
    breadcrumb.setData("body", responseBody);
    breadcrumb.setLevel(SentryLevel.INFO);
    Sentry.addBreadcrumb(breadcrumb);
  }

  public static void setUser() {
    try {
      User user = new User();
      // Any failure, such as missing user info, is logged, and the previously set Sentry user
      // stays in place.
      user.setId(String.valueOf(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()));
      user.setUsername(SharedPrefsHandler.getUserInfo().getEmpName());
      user.setEmail(SharedPrefsHandler.getUserInfo().getEmpEmail());
      Sentry.setUser(user);
    } catch (Exception e) {
      Log.d("Sentry Set User Error", e.getLocalizedMessage());
    }
  }

  public static void clearUser() {
    Sentry.configureScope(new ScopeCallback() {
      @Override
      public void run(final @NotNull IScope scope) {
        // Removing the user from the scope keeps later events from carrying the user set by
        // setUser.
        scope.setUser(null);
      }
    });
  }

  /*
   * Capture Sentry messages to be sent to Sentry's server
   * */

  public static void captureDebugMessage(String message) {

    Sentry.captureMessage(message, SentryLevel.DEBUG);
  }

  public static void captureInfoMessage(String message) {
    Sentry.captureMessage(message, SentryLevel.INFO);
  }

  public static void captureErrorMessage(String message) {
    Sentry.captureMessage(message, SentryLevel.ERROR);
  }

  public static void captureException(Throwable throwable) {
    Sentry.captureException(throwable);
  }

  public static void captureOnFailureNonNetworkError(Throwable t) {
    //Capture failed api response error
    if (t instanceof IOException) {
      //Skip no internet & time out kind of exceptions
      return;
    }
    // Also skips failures whose message is "closed", compared ignoring case. A throwable with a
    // null message makes requireNonNull throw NullPointerException here.
    if (Objects.requireNonNull(t.getLocalizedMessage()).equalsIgnoreCase("closed")) {
      return;
    }
    // Captured as an ERROR-level message holding only the text, not the throwable, so no stack
    // trace is attached.
    Sentry.captureMessage(Objects.requireNonNull(t.getLocalizedMessage()), SentryLevel.ERROR);
  }

}
