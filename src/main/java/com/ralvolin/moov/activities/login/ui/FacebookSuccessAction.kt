/*
 * Passes the Facebook LoginResult straight to loginFacebookSuccessFlow, with no logging.
 */
package com.ralvolin.moov.activities.login.ui

import com.facebook.login.LoginResult

internal suspend fun LoginViewModel.runFacebookSuccess(result: LoginResult) {
    loginFacebookSuccessFlow(result)
}
