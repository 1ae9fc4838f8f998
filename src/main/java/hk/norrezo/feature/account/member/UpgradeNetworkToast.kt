/*
 * Delegates to showRequiredNetworkToast, so upgrade reuses the shared network message.
 */
package hk.norrezo.feature.account.member

suspend fun MemberViewModel.showUpgradeNetworkToast() {
    showRequiredNetworkToast()
}
