/*
 * Resolves a shared playlist key to a route by loading its profile detail and branching on the
 * loaded profile's key type. Any failure gives null: a key type other than "OUPL", an exception
 * while loading, or an unrecognised loaded type.
 */
package hk.norrezo.domain.navigation

import android.util.Log
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.takeSuccess
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GoToSharePlaylistUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {

    companion object {
        const val TAG = "GoToSharePlaylistUseCase"
    }

    suspend operator fun invoke(key: Key, autoPlay: Boolean): Any? =
        try {

            // require throws IllegalArgumentException, which the outer catch turns into null.
            require(key.type == "OUPL")

            // must be playlist
            val profileDetail = profileRepository
                .profileDetail(key)
                .takeSuccess()
                .first()

            try {
                profileDetail.profile.run {
                    Log.i(TAG, "$key => ${this.key}")
                    // "UPL" opens the user playlist by the loaded id, while "OUPL" keeps the
                    // requested key's id and passes autoPlay on.
                    when (this.key.type) {
                        "UPL" -> Route.Profile.UserPlaylist(this.key.id)
                        "OUPL" -> Route.Profile.Shared(
                            key.id,
                            autoPlay
                        )
                        else -> null
                    }
                }
            } catch (e: Exception) {
                null
            }

        } catch (e: Exception) {
            null
        }

}
