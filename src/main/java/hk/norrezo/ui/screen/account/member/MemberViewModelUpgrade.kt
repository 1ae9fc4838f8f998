/*
 * Logs an upgrade analytics event for the account screen, then runs the upgrade use case.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.feature.analytics.logEvent

internal suspend fun MemberViewModel.upgrade() {
    logEvent("upgrade", hashMapOf(
        "custom_action" to "upgrade",
        "custom_name" to "立即升級",
        "custom_tag" to "account"
    ))
    upgradeUseCase()
}
