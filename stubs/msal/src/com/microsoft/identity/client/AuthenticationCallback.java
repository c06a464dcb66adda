// Stand-in for MSAL's AuthenticationCallback (Microsoft's sign-in service can't be had in this
// build): the callback that receives the result of an interactive sign-in.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
