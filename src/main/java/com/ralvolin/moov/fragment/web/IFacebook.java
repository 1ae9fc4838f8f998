/*
 * Callbacks reporting a Facebook login outcome, with a process id on success.
 */
package com.ralvolin.moov.fragment.web;

import com.facebook.login.LoginResult;

public interface IFacebook {

    void onFacebookLoginSuccess(int processId, LoginResult loginResult);

    void onFacebookLoginFailed();
}
