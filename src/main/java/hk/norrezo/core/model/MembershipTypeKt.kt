/*
 * Converts a nullable integer code to its MembershipType; null or unmapped codes, such as 4,
 * become Zero, as 0 does.
 */
@file:JvmName("MembershipTypeKt")

package hk.norrezo.core.model

fun Int?.toMembershipType(): MembershipType {
    return when (this) {
        1 -> MembershipType.Free
        2 -> MembershipType.MoovGreen
        3 -> MembershipType.FreeTrial24Bit
        5 -> MembershipType.MoovBlack
        7 -> MembershipType.FreeTrial16Bit
        else -> MembershipType.Zero
    }
}
