/*
 * Empty member-screen handler for payment-method change; calling it has no effect.
 */
package hk.norrezo.feature.account.member

internal suspend fun MemberViewModel.noOpChangePaymentMethod() {
}
