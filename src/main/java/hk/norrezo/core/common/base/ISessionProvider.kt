/*
 * Exposes the signed-in user's credentials, identity and membership, with flows for login state
 * and user changes.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User

import kotlinx.coroutines.flow.Flow

interface ISessionProvider {

    suspend fun firebaseToken(): String?

    suspend fun cookie(): String?

    fun session(): String?

    fun token(): String

    fun userId(): String

    fun netpassId(): String

    suspend fun deviceId(): String?

    fun loginBy(): String

    fun user(): User

    fun memberShipType(): MembershipType

    /**
     * Throws IllegalArgumentException when the membership is Zero and returns normally for any
     * other type, so callers use it as a guard before login-only work.
     */
    fun requireLogin() {
        return if (memberShipType() == MembershipType.Zero) {
            throw IllegalArgumentException("require login")
        } else {

        }
    }

    fun updateUser(any: Any?, source: String?=null)

    fun clearSession()

    fun isLogin(): Flow<Boolean>

    fun userFlow(): Flow<User>

}
