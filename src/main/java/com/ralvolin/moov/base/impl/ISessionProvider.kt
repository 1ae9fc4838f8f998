/*
 * Supplies the nullable user id, session and tokens, and takes an updated user object of any type.
 */
package com.ralvolin.moov.base.impl

interface ISessionProvider {
    fun userId(): String?
    fun session(): String?
    fun token(): String?
    fun firebaseToken(): String?
    fun updateUser(user: Any)
}
