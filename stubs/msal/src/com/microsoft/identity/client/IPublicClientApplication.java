// Stand-in for MSAL's IPublicClientApplication (Microsoft's sign-in service can't be had in this
// build): a sign-in client, and the listener told when a single-account client has been created.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
