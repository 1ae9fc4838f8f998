/*
 * Holds a shared string key constant, whose value is pending_user.
 */
package hk.norrezo.core.common.base

object CacheKey {
    const val UER_PENDING = "pending_user"
}
