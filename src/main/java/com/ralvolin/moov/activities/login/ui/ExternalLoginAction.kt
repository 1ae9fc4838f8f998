/*
 * Logs an external-login marker at error level, then hands the URL unchanged to externalLoginFlow.
 */
package com.ralvolin.moov.activities.login.ui

import android.util.Log

internal suspend fun LoginViewModel.runExternalLogin(url: String) {
    Log.e("LoginViewModel", "external-login-flow")
    externalLoginFlow(url)
}
