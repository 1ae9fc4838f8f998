/*
 * Exposes whether a key is a favourite as a flow that follows the login state. While logged in, it
 * mirrors the repository's favourite flow. While logged out, it emits false.
 */
package hk.norrezo.domain.collection

import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class FavouriteButtonUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sessionManager: SessionManagerProvider,
) {
    operator fun invoke(key: Key): Flow<Boolean> {
        // transformLatest cancels the previous inner flow whenever the login state changes, so a
        // logout stops repository updates and emits false at once.
        return sessionManager.isLogin().transformLatest { isLogin ->
            val flow = if (isLogin) profileRepository.favouriteFlow(key) else flowOf(false)
            emitAll(flow)
        }.flowOn(Dispatchers.IO)
    }
}
