package hk.norrezo.ui.screen.account.member

/**
 * Refresh account delete status
 */
internal suspend fun MemberViewModel.refreshDeleteAccountStatus() {
    // The stored status replaces the previous one entirely, including with null if the repository
    // returns none.
    deleteAccount.value = memberRepository.deleteAccountStatus()
}
