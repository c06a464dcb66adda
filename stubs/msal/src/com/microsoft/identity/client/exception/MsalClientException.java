// Stand-in for MSAL's MsalClientException (Microsoft's sign-in service can't be had in this
// build): an error found on the device (unreadable config, no user name), not by a server.
package com.microsoft.identity.client.exception;

public class MsalClientException extends MsalException {

    public MsalClientException(String message) {
        super(message);
    }

    public MsalClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
