/*
 * Logs a login-flow marker at error level, then runs loginFlow.
 */
package com.ralvolin.moov.activities.login.ui

import android.util.Log

internal suspend fun LoginViewModel.runLoginFlow() {
    Log.e("LoginViewModel", "login-flow")
    loginFlow()
}
