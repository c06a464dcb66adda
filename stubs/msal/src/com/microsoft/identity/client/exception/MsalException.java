// Stand-in for MSAL's MsalException (Microsoft's sign-in service can't be had in this build): the
// error handed to sign-in callbacks.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {

    public MsalException(String message) {
        super(message);
    }

    public MsalException(String message, Throwable cause) {
        super(message, cause);
    }
}
