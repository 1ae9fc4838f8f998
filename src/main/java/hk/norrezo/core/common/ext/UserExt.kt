/*
 * Maps membership types to feature rights. Only FreeTrial24Bit and MoovBlack allow 24-bit
 * playback. Downloads also allow FreeTrial16Bit and MoovGreen. Collection allows Free as well.
 * Every other type gets false.
 */
package hk.norrezo.core.common.ext

import hk.norrezo.core.model.MembershipType

fun MembershipType.isAllow24BitPlayback(): Boolean {
    return when (this) {
        MembershipType.FreeTrial24Bit, MembershipType.MoovBlack -> true

        else -> false
    }
}

fun MembershipType.isAllowCollection(): Boolean {
    return when (this) {
        MembershipType.FreeTrial24Bit, MembershipType.FreeTrial16Bit, MembershipType.MoovBlack, MembershipType.MoovGreen, MembershipType.Free -> true

        else -> false
    }
}

fun MembershipType.isAllowDownload(): Boolean {
    return when (this) {
        MembershipType.FreeTrial24Bit, MembershipType.FreeTrial16Bit, MembershipType.MoovBlack, MembershipType.MoovGreen -> true

        else -> false
    }
}
