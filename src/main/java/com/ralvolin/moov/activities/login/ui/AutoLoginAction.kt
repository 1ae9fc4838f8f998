/*
 * Logs an auto-login marker at error level, then runs autoLoginFlow.
 */
package com.ralvolin.moov.activities.login.ui

import android.util.Log

internal suspend fun LoginViewModel.runAutoLogin() {
    Log.e("LoginViewModel", "auto-login")
    autoLoginFlow()
}
