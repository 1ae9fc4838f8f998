/*
 * Handles collection migration by only showing the network-required toast.
 */
package hk.norrezo.feature.account.member

internal suspend fun MemberViewModel.collectionMigrateNetworkToast() {
    showRequiredNetworkToast()
}
