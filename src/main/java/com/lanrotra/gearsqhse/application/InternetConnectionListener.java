/*
 * Callback contract for an object told that internet access was lost.
 */
package com.lanrotra.gearsqhse.application;

public abstract interface InternetConnectionListener
{
  public abstract void onInternetUnavailable();
}
