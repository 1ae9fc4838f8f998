/*
 * Contract for the signed-in session: user data, tokens, cookies, device id and membership tier.
 * Both default methods decide their outcome from membershipType.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.MembershipType.Free
import hk.norrezo.core.model.MembershipType.FreeTrial16Bit
import hk.norrezo.core.model.MembershipType.FreeTrial24Bit
import hk.norrezo.core.model.MembershipType.MoovBlack
import hk.norrezo.core.model.MembershipType.MoovGreen
import hk.norrezo.core.model.MembershipType.Zero
import hk.norrezo.core.model.User
import kotlinx.coroutines.flow.Flow
import okhttp3.Cookie

interface SessionManagerProvider {
    fun userFlow(): Flow<User>

    fun updateUser(any: Any?, source: String? = null)

    fun userId(): String

    fun loginBy(): String

    fun token(): String

    fun netpassId(): String

    fun user(): User

    suspend fun firebaseToken(): String?

    fun isLogin(): Flow<Boolean>

    suspend fun cookie(): String?

    suspend fun deviceId(): String?

    fun updateSession(session: String?)

    fun session(): String?

    fun setCookieFromAPIClient(cookies: List<Cookie>)

    fun membershipType(): MembershipType

    /**
     * Throws IllegalArgumentException when the tier is Zero and returns Unit for any other tier.
     */
    fun requireLogin(): Unit = if (membershipType() == Zero) throw IllegalArgumentException("require login") else Unit

    /**
     * Runs exactly one callback: success when the current tier is in types, otherwise fail with
     * that tier; an empty set always fails.
     */
    fun requireMember(
        types: Set<MembershipType>,
        success: () -> Unit,
        fail: (current: MembershipType) -> Unit,
    ) = membershipType().let { if (types.contains(it)) success() else fail(it) }
}
