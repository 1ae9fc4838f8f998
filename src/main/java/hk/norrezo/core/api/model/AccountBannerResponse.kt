/*
 * Turns a banner JSON payload into an AccountBannerResponse. The nested Deserializer reads
 * resultCode from the top-level object and every other field from the nested dataObject. It maps
 * the refType string to an Action and rejects any refType that maps to no banner.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class AccountBannerResponse(
    val resultCode: Int,
    val action: Action,
    val actionValue: String,
    val text1: String,
    val text2: String,
    val button: String,
) {

    /**
     * Several refType values collapse onto Upgrade, so actionValue keeps the raw refType for
     * callers that need to tell them apart.
     */
    sealed interface Action {
        object NoBanner : Action
        object Upgrade : Action
        object CreditCardExpired : Action
        object ReSubscription : Action
        object EmailVerification : Action
        object AccountSuspended : Action
    }

    class Deserializer : JsonDeserializer<AccountBannerResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): AccountBannerResponse {
            // The ext helper is passed 99 alongside the key "resultCode".
            val resultCode = json.int("resultCode", 99)
            val dataObject = json!!.asJsonObject["dataObject"].asJsonObject
            // A missing refType falls through to the else branch and so to NoBanner.
            val refType = dataObject.string("refType") ?: ""
            // For example, "FREE_TRIAL_DATE_BANNER" yields Upgrade, while actionValue still holds
            // "FREE_TRIAL_DATE_BANNER".
            val action = when (refType) {
                "CLUBSIM_UPGRADE_BANNER" -> Action.Upgrade
                "CSL_1010_UPGRADE_BANNER" -> Action.Upgrade
                "CREDIT_CARD_EXPIRED_BANNER" -> Action.CreditCardExpired
                "ACCOUNT_SUSPENDED_BANNER" -> Action.AccountSuspended
                "FREE_TRIAL_DATE_BANNER" -> Action.Upgrade
                "RE_SUBSCRIPTION_BANNER" -> Action.ReSubscription
                "EMAIL_VERIFICATION_BANNER" -> Action.EmailVerification
                "OTP_PCD_UPGRADE_BANNER" -> Action.Upgrade
                else -> Action.NoBanner
            }
            // require throws IllegalArgumentException, so a response carrying NoBanner is never
            // built.
            require(action != Action.NoBanner)
            // title, desc and buttonText must all be present, because each !! throws
            // NullPointerException on a null string.
            return AccountBannerResponse(
                resultCode = resultCode,
                action = action,
                actionValue = refType,
                text1 = dataObject.string("title")!!,
                text2 = dataObject.string("desc")!!,
                button = dataObject.string("buttonText")!!
            )
        }
    }
}
