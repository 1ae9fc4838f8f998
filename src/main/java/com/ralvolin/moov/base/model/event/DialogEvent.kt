/*
 * Carries a dialog request. The action selects one of the companion codes, which are not
 * contiguous. key, message and ref start empty and are set after construction.
 */
package com.ralvolin.moov.base.model.event

class DialogEvent(val action: Int) {

    var key = ""
    var message = ""
    var ref = ""

    companion object {

        const val ACCESS_DENY  = 0
        const val ASK_REMOVE_CONTENT  = 2
        const val RATE_THERAPY   = 3

        const val ACCOUNT_SUSPEND = 4
        const val ACCOUNT_INACTIVE = 5
        const val ACCOUNT_EXPIRY = 6

        const val CHECKOUT_ERROR_GENERIC = 7

        const val CHECKOUT_ERROR_ACCOUNT_NEED_UPGRADE = 9
        const val CHECKOUT_ERROR_GUEST_LIMIT = 10
        const val CHECKOUT_ERROR_INVALID_SYSTEM_TIME = 11
    }

}
