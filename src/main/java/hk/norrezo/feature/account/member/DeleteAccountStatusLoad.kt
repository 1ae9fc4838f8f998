/*
 * Fetches the account-deletion status from the repository and stores it in deleteAccount.
 */
package hk.norrezo.feature.account.member

internal suspend fun MemberViewModel.loadDeleteAccountStatus() {
    deleteAccount.value = memberRepository.deleteAccountStatus()
}
