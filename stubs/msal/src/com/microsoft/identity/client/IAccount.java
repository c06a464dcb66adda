// Stand-in for MSAL's IAccount (Microsoft's sign-in service can't be had in this build): the
// account that is signed in; here only its user name.
package com.microsoft.identity.client;

public interface IAccount {
    String getUsername();
}
