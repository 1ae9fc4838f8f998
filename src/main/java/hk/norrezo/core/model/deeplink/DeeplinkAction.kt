package hk.norrezo.core.model.deeplink

/**
 * Result of handling an incoming deeplink, describing which screen to show.
 */
sealed class DeeplinkAction(open val deeplink: String) {

    /**
     * Every action keeps the raw deeplink string it was built from.
     */
    data class Landing(
        override val deeplink: String
    ): DeeplinkAction(deeplink)

    data class FamilyPlan(
        override val deeplink: String
    ): DeeplinkAction(deeplink)

    data class Settings(
        override val deeplink: String
    ): DeeplinkAction(deeplink)

    /**
     * Unlike the other actions, this one also carries the login URL to open before the original
     * deeplink is resumed.
     */
    data class ResumeAfterLogin(
        override val deeplink: String,
        val loginUrl: String
    ): DeeplinkAction(deeplink)
}
