/*
 * Starts the Facebook login flow from a context, asking for public profile and email permissions.
 */
package com.ralvolin.moov.activities.login

import android.content.Context

import androidx.activity.result.ActivityResultRegistryOwner

import com.facebook.CallbackManager
import com.facebook.login.LoginManager

fun Context.facebookLogin(callbackManager: CallbackManager) {
    try {
        // Any other kind of context is silently ignored, because logIn needs an activity result
        // registry to deliver its result.
        if (this is ActivityResultRegistryOwner) {
            val permissions = listOf("public_profile", "email")
            LoginManager.getInstance().logIn(this, callbackManager, permissions)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
