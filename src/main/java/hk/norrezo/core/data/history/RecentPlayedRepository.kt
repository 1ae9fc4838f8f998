package hk.norrezo.core.data.history

import hk.norrezo.core.api.model.history.profileHistory
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.database.model.ProfileHistory
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient

class RecentPlayedRepository(
    private val okhttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val profileHistoryRepository: ProfileHistoryRepository,
) {

    fun recentProfile(noCache: Boolean = false) = flow {
        val localFlow = profileHistoryRepository.flow().map {
            it.map { v ->
                RecentProfile(
                    key = v.key,
                    date = v.date
                )
            }
        }

        // When noCache is true the first local snapshot is skipped, so nothing is emitted until
        // the network fetch finishes and the local flow emits again.
        val cachedItems = if (noCache) null else localFlow.firstOrNull()

        // Show the cached items first, then refresh them from the network
        if (cachedItems != null) {
            emit(resolveProfiles(cachedItems))
        }
        // This runs between the cached emit and emitAll, so a slow or failing request delays every
        // later emission.
        fetchAndSave()

        emitAll(localFlow.map { resolveProfiles(it) })
    }

    private suspend fun fetchAndSave() {
        val recentPlayed = try {
            // Fetch uncached results from the internet
            requireNotNull(okhttpClient.profileHistory(sessionManager.userId(), sessionManager.cookie()))
                .list
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed or null response becomes an empty list, which leaves the stored history as
            // it is.
            emptyList()
        }
        if (recentPlayed != null) {
            try {
                // An empty server list never clears local history, so entries removed on the
                // server stay until a non-empty list replaces them.
                if (recentPlayed.isNotEmpty()) {
                    profileHistoryRepository.replaceAll(
                        recentPlayed.map { ProfileHistory(it.key, it.date) }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun resolveProfiles(list: List<RecentProfile>): List<RecentProfile> {
        val resolvedProfiles = mutableListOf<RecentProfile>()

        for (profile in list) {
            val href = profile.key
            // Only the listed types are resolved. profile or userPlaylist returning null drops
            // that entry, while unknown types pass through unchanged.
            when (href.type.uppercase()) {
                "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> profile(profile)
                    ?.let { resolvedProfiles.add(it) }

                "UPL" -> userPlaylist(profile)?.let { resolvedProfiles.add(it) }

                else -> resolvedProfiles.add(profile)
            }
        }

        return resolvedProfiles
    }
}
