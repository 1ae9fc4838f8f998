/*
 * Sealed set of one-shot login actions: either nothing, or start Facebook login.
 */
package com.ralvolin.moov.activities.login.ui

sealed interface LoginAction {
    object None : LoginAction
    object FacebookLogin: LoginAction
}
