/*
 * Turns the JSON reply of a cancel-subscription request into a result code, an error message, an
 * optional button and what that button does. The Deserializer accepts only a resultCode of 100 and
 * fills the other fields with empty or None defaults when keys are missing.
 */
package hk.norrezo.core.api.model.account

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class CancelSubscriptionResponse(
    val resultCode: Int,
    val errorMessage: String,
    val buttonUI: ButtonUI,
    val buttonAction: ButtonAction,
) {
    /**
     * The button's look and its action are decoded separately, so a Redirect action can come with
     * ButtonUI.None.
     */
    sealed interface ButtonUI {
        data class Text(val text: String, val description: String) : ButtonUI
        object None : ButtonUI
    }

    sealed interface ButtonAction {
        object RedirectToAppStore : ButtonAction
        data class Redirect(val data: String) : ButtonAction
        data class Message(val data: String) : ButtonAction
        object None : ButtonAction
    }

    class Deserializer : JsonDeserializer<CancelSubscriptionResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): CancelSubscriptionResponse {
            // A missing resultCode defaults to 200, so require fails; any code other than 100
            // throws IllegalArgumentException, which cancelSubscription turns into null.
            val resultCode = json.int("resultCode", 200)
            require(resultCode == 100)
            val errorMessage = json.string("errorMessage") ?: ""
            // When showButton is false or missing the result is None, even if a title is present.
            val buttonUI = if (json.boolean("showButton")) {
                val text = json.string("buttonTitle") ?: ""
                val desc = json.string("buttonMessage") ?: ""
                ButtonUI.Text(text, desc)
            } else {
                ButtonUI.None
            }
            // An unknown or missing action gives None; "POPUP" without popupMessage gives
            // Message("").
            val buttonAction =
                when (json.string("buttonAction")) {
                    "REDIRECT_URL" -> ButtonAction.Redirect(json.string("redirectUrl") ?: "")
                    "REDIRECT_APP_STORE" -> ButtonAction.RedirectToAppStore
                    "POPUP" -> ButtonAction.Message(json.string("popupMessage") ?: "")
                    else -> ButtonAction.None
                }
            return CancelSubscriptionResponse(
                resultCode = resultCode,
                errorMessage = errorMessage,
                buttonUI = buttonUI,
                buttonAction = buttonAction,
            )
        }
    }
}
