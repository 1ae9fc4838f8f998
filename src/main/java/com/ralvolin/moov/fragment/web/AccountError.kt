/*
 * String codes naming two account errors: an expired account and zero members.
 */
package com.ralvolin.moov.fragment.web

object AccountError {
    const val ERROR_ACCOUNT_EXPIRY = "ERROR_ACCOUNT_EXPIRY"
    const val ERROR_ZERO_MEMBER = "ERROR_ZERO_MEMBER"
}
