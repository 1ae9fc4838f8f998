/*
 * Delegates to showRequiredNetworkToast, so the bundle reuses the shared network message.
 */
package hk.norrezo.feature.account.member

suspend fun MemberViewModel.showViuBundleNetworkToast() {
    showRequiredNetworkToast()
}
