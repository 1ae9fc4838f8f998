/*
 * A closed set of three dialog kinds, each a singleton with no data.
 */
package com.ralvolin.moov.activities.web.model

sealed interface Dialog {
    object InvalidAccountStatus : Dialog
    object ZeroMembership : Dialog
    object ConfirmDifferentAccount : Dialog
}
