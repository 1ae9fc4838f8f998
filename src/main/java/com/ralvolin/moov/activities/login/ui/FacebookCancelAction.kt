/*
 * Answers a Facebook cancel by running the ordinary loginFlow, with no logging.
 */
package com.ralvolin.moov.activities.login.ui

internal suspend fun LoginViewModel.runFacebookCancel() {
    loginFlow()
}
