/*
 * Reports whether a key is favourited as a Boolean flow tied to login state, with the upstream
 * work run on the IO dispatcher.
 */
package hk.norrezo.feature.profile.domain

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
    private val sessionManager: SessionManagerProvider
) {
    operator fun invoke(key: Key): Flow<Boolean> {
        // transformLatest cancels the previous inner flow on each login change, so after logout
        // the repository values stop and only false is emitted.
        return sessionManager.isLogin().transformLatest { authorized ->
            emitAll(
                if (authorized) profileRepository.favouriteFlow(key) else kotlinx.coroutines.flow.flowOf(
                    false
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
