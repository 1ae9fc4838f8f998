/*
 * Declares a provider that returns a session string and a token string.
 */
package com.ralvolin.moov.audio

interface ISessionProvider {
    fun session(): String
    fun token(): String
}
