/*
 * Groups membership types into sets and defines an account interface whose default requireMember
 * checks the current membership against a chosen set and runs exactly one of its two callbacks.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.MembershipType

val PlayableMember = setOf(
    MembershipType.FreeTrial16Bit,
    MembershipType.FreeTrial24Bit,
    MembershipType.MoovGreen,
    MembershipType.MoovBlack,
    MembershipType.Free
)

/**
 * Same as PlayableMember without Free, so requireMember with this set sends Free accounts to the
 * fail callback.
 */
val NonFreeMember = setOf(
    MembershipType.FreeTrial16Bit,
    MembershipType.FreeTrial24Bit,
    MembershipType.MoovGreen,
    MembershipType.MoovBlack
)

val Member = setOf(
    MembershipType.FreeTrial16Bit,
    MembershipType.FreeTrial24Bit,
    MembershipType.MoovGreen,
    MembershipType.MoovBlack,
    MembershipType.Free
)

interface IAccountProvider {
    fun membershipType(): MembershipType

    fun requireMember(types: Set<MembershipType>, success: () -> Unit, fail: (MembershipType) -> Unit) {
        val type = membershipType()
        if (types.contains(type)) {
            success()
        } else {
            fail(type)
        }
    }
}
