/*
 * Switches between the repository's favourite flow and a constant false, following the latest
 * login state, with upstream work on the IO dispatcher.
 */
package hk.norrezo.domain.profile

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

/**
 * The use case provides the favourite state of the given key, false while logged out.
 */
class FavouriteButtonUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sessionManager: SessionManagerProvider,
) {


    operator fun invoke(
        key: Key
    ): Flow<Boolean> {
        // transformLatest cancels the inner collection whenever login state changes, so logging
        // out stops the repository flow and emits false at once.
        return sessionManager.isLogin().transformLatest { isLogin ->
            if (isLogin) {
                emitAll(profileRepository.favouriteFlow(key))
            } else {
                emitAll(flowOf(false))
            }
        }.flowOn(Dispatchers.IO)

    }

}
