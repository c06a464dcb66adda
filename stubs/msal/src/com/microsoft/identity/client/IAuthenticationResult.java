// Stand-in for MSAL's IAuthenticationResult (Microsoft's sign-in service can't be had in this
// build): the signed-in account and its access token.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
