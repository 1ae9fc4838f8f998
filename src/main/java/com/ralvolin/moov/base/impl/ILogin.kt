/*
 * Implemented by hosts that can log the current user out.
 */
package com.ralvolin.moov.base.impl

interface ILogin {
    fun logout()
}
