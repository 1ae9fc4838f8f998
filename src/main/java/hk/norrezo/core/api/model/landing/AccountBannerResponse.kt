/*
 * Turns the account-banner JSON into an AccountBannerResponse through a custom Gson deserializer.
 * The deserializer reads resultCode from the top-level object and everything else from the nested
 * dataObject. It then maps the refType string onto the sealed Action type. Any banner that cannot
 * be shown makes the deserializer throw, because it never returns a partially filled response.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class AccountBannerResponse(
    val resultCode: Int,
    val action: Action,
    val actionValue: String, // refType
    val text1: String,
    val text2: String,
    val button: String,
) {
    /**
     * NoBanner acts only as the fallback of the refType mapping, and the require check below
     * rejects it, so a returned response never carries it.
     */
    sealed interface Action {
        data object Upgrade : Action
        data object ReSubscription : Action
        data object EmailVerification : Action
        data object AccountSuspended : Action
        data object CreditCardExpired : Action
        data object NoBanner : Action
    }

    class Deserializer : JsonDeserializer<AccountBannerResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): AccountBannerResponse {
            val resultCode = json.int("resultCode", 99)
            // A null body or a missing or non-object dataObject throws here, which ends the whole
            // parse.
            val dataObject = json!!.asJsonObject["dataObject"].asJsonObject
            val refType = dataObject.string("refType").orEmpty()
            // Several refTypes map to Upgrade. For example, "FREE_TRIAL_DATE_BANNER" and
            // "CSL_1010_UPGRADE_BANNER" both give Upgrade, so actionValue keeps the raw refType
            // for telling them apart.
            val action = when (refType) {
                "RE_SUBSCRIPTION_BANNER" -> Action.ReSubscription
                "CLUBSIM_UPGRADE_BANNER" -> Action.Upgrade
                "CSL_1010_UPGRADE_BANNER" -> Action.Upgrade
                "EMAIL_VERIFICATION_BANNER" -> Action.EmailVerification
                "OTP_PCD_UPGRADE_BANNER" -> Action.Upgrade
                "ACCOUNT_SUSPENDED_BANNER" -> Action.AccountSuspended
                "FREE_TRIAL_DATE_BANNER" -> Action.Upgrade
                "CREDIT_CARD_EXPIRED_BANNER" -> Action.CreditCardExpired
                else -> Action.NoBanner
            }
            // An unknown or empty refType fails with IllegalArgumentException instead of producing
            // a NoBanner response.
            require(action != Action.NoBanner)
            // If title, desc or buttonText is absent, the !! throws NullPointerException.
            val text1 = dataObject.string("title")!!
            val text2 = dataObject.string("desc")!!
            val button = dataObject.string("buttonText")!!
            return AccountBannerResponse(
                resultCode = resultCode,
                action = action,
                actionValue = refType,
                text1 = text1,
                text2 = text2,
                button = button,
            )
        }
    }
}
