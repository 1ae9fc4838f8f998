/*
 * Wraps a numeric checkout result code, with optional localized messages, in an IOException, and
 * turns that code into a Reason category so callers can branch on categories instead of raw
 * numbers.
 */
package com.ralvolin.moov.audio

import hk.norrezo.core.model.MultiLanguage
import java.io.IOException

class CheckoutException(
    val resultCode: Int,
    val messages: MultiLanguage = MultiLanguage()
) : IOException("checkout error($resultCode)") {
    sealed interface Reason {
        data object SessionExpiry : Reason

        data object Concurrent : Reason

        data object UpgradeRequired : Reason

        data object PaidMemberRequired : Reason

        data object MemberRequired : Reason
        data object Exclusive : Reason

        data object Offair : Reason

        data object Fatal : Reason

        data object Unknown : Reason
    }

    /**
     * Derived from resultCode on each read: 5, 43 and 24105 all give SessionExpiry, and any code
     * not listed, such as 0, falls to Unknown.
     */
    val reason: Reason
        get() = when (resultCode) {
            5, 43, 24105 -> Reason.SessionExpiry
            30 -> Reason.Exclusive
            24243, -1 -> Reason.Fatal
            26101 -> Reason.Concurrent
            10 -> Reason.UpgradeRequired
            11 -> Reason.Offair
            32 -> Reason.PaidMemberRequired
            402 -> Reason.MemberRequired
            else -> Reason.Unknown
        }

}
