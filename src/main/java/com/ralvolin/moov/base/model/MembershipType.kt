/*
 * Integer membership codes; Analytics.membership labels 1 to 4 and treats ZERO_MEMBER as
 * unclassified.
 */
package com.ralvolin.moov.base.model

object MembershipType {
    const val ZERO_MEMBER = 0
    const val FREE = 1
    const val PAID = 2
    const val FREE_TRIAL = 3
    const val GUEST = 4
}
