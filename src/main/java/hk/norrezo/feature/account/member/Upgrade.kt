/*
 * Logs an upgrade analytics event tagged with the account screen, then dispatches the upgrade
 * action through actionDispatcher.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.common.base.Action
import hk.norrezo.feature.analytics.logEvent

internal suspend fun MemberViewModel.upgrade() {
    logEvent(
        "upgrade", hashMapOf(
            "custom_action" to "upgrade",
            "custom_name" to "立即升級",
            "custom_tag" to "account"
        )
    )
    actionDispatcher.execute(Action.Upgrade)
}
