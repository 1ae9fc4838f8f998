/*
 * Handles redeem by only showing the network-required toast.
 */
package hk.norrezo.feature.account.member

internal suspend fun MemberViewModel.redeemNetworkToast() {
    showRequiredNetworkToast()
}
