/*
 * Logs a redirect marker at error level, then hands the URL unchanged to redirectUrlFlow.
 */
package com.ralvolin.moov.activities.login.ui

import android.util.Log

internal suspend fun LoginViewModel.runRedirectUrl(url: String) {
    Log.e("LoginViewModel", "external-login-flow, redirect-url")
    redirectUrlFlow(url)
}
