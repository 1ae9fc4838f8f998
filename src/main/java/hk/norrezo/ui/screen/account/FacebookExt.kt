/*
 * Starts a Facebook login for public_profile and email only when the receiver Context is an
 * ActivityResultRegistryOwner. Other contexts do nothing, and exceptions are printed, not
 * rethrown.
 */
package hk.norrezo.ui.screen.account

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

fun Context.facebookLogin(callbackManager: CallbackManager) {
    try {
        if (this is ActivityResultRegistryOwner) {
            LoginManager.getInstance().logIn(
                this,
                callbackManager,
                listOf("public_profile", "email"),
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
