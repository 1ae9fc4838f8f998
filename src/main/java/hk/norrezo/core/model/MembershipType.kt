/*
 * Membership tiers as singletons, each carrying its integer code; codes 4 and 6 have no tier.
 */
package hk.norrezo.core.model

sealed class MembershipType(val value: Int) {
    data object Zero : MembershipType(0)
    data object Free : MembershipType(1)
    data object MoovGreen : MembershipType(2)
    data object FreeTrial24Bit : MembershipType(3)
    data object MoovBlack : MembershipType(5)
    data object FreeTrial16Bit : MembershipType(7)
}
