/*
 * Forwards the member screen's payment-method change request to the shared action dispatcher.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.common.base.Action

internal suspend fun MemberViewModel.changePaymentMethod() {
    actionDispatcher.execute(Action.ChangePaymentMethod)
}
