/*
 * Answers a Facebook error just as a cancel is answered, by running loginFlow.
 */
package com.ralvolin.moov.activities.login.ui

internal suspend fun LoginViewModel.runFacebookError() {
    loginFlow()
}
