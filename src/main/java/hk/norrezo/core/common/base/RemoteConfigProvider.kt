/*
 * Reads typed remote configuration values by key, with fetch to request new values.
 */
package hk.norrezo.core.common.base

interface RemoteConfigProvider {
    fun getLong(key: String): Long
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean

    fun fetch()
}
