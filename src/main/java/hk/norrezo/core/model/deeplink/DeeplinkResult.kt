/*
 * Models each outcome of resolving a deeplink as a sealed case, so a when over DeeplinkResult can
 * be checked for exhaustiveness; None marks no result.
 */
package hk.norrezo.core.model.deeplink

/**
 * Result of resolving a deeplink.
 */
sealed interface DeeplinkResult {
    data object None : DeeplinkResult

    data class AnnualReport(val id: String) : DeeplinkResult

    data class DynamicLink(
        val type: String,
        val id: String,
        val autoPlay: Boolean,
    ) : DeeplinkResult

    data class LegacyPageId(val appShare: AppShare) : DeeplinkResult

    data class WidgetController(val action: String) : DeeplinkResult

    /** UTM parameters default to empty strings when absent. */
    data class Upgrade(
        val utmCampaign: String = "",
        val utmMedium: String = "",
        val utmSource: String = "",
    ) : DeeplinkResult

    data class ExternalLogin(
        val hashCode: String = "",
        val redirectUrl: String = "",
    ) : DeeplinkResult

    data class Notification(val appShare: AppShare) : DeeplinkResult

    /**
     * Being sealed too, Static lets a when match both nested cases together or separately.
     */
    sealed interface Static : DeeplinkResult {
        data class Redirect(val redirectUrl: String? = null) : Static

        /**
         * Shares its simple name with the top-level ExternalLogin, so code must write
         * Static.ExternalLogin to mean this one.
         */
        data class ExternalLogin(
            val redirectUrl: String? = null,
            val autoLoginUrl: String = "",
            val session: String? = null,
        ) : Static
    }
}
