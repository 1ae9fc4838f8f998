/*
 * Builds the "recently played" lists of profiles and products. recentProfile can emit the locally
 * stored profile history first. It then pulls the remote history into the local store and keeps
 * emitting the local history as it changes. Before each emission, resolveProfiles adds a title and
 * thumbnail to each entry, from ProfileRepository or the user playlist table depending on the key
 * type. recentProduct takes the product lists from RecentProductFlow and, on the IO dispatcher,
 * switches to productRepository.items for the newest list.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.api.model.history.profileHistory
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class RecentPlayedRepository @Inject constructor(
    @ApiOkHttpClient internal val okhttpClient: OkHttpClient,
    private val database: MoovDataBase,
    internal val sessionManager: SessionManagerProvider,
    private val profileRepository: ProfileRepository,
    private val productRepository: ProductRepository,
    private val profileHistoryRepository: ProfileHistoryRepository,
    internal val productHistoryRepository: ProductHistoryRepository
) {

    fun recentProfile(noCache: Boolean = false) = flow {
        val localFlow = profileHistoryRepository.flow().map {
            it.map { history ->
                RecentProfile(
                    key = history.profile,
                    date = history.playDate
                )
            }
        }

        // With noCache the first local read is skipped. An empty local history still counts as a
        // result and is emitted as an empty list.
        val cachedItems = if (noCache) null else localFlow.firstOrNull()

        // Show the cached items first, then refresh them from the network
        if (cachedItems != null) {
            emit(resolveProfiles(cachedItems))
        }
        // This runs before emitAll so the live flow already reflects the replaced rows. It never
        // throws, so a failed fetch still falls through to the local data.
        fetchAndSave()

        emitAll(localFlow.map { resolveProfiles(it) })
    }

    private suspend fun fetchAndSave() {
        // A null response, a missing cookie or a network error is logged and becomes an empty
        // list.
        val recentPlayed = try {
            // Fetch uncached results from the internet
            requireNotNull(okhttpClient.profileHistory(sessionManager.userId(), requireNotNull(sessionManager.cookie())))
                .list
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        if (recentPlayed != null) {
            try {
                // An empty result, whether from the server or from a failure, leaves the stored
                // history untouched instead of clearing it.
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
            // Types are compared case-insensitively, so "upl" also goes to userPlaylist. Unknown
            // types are kept unresolved. Known types whose lookup returns null are dropped from
            // the list.
            when (href.type.uppercase()) {
                "PC", "PP", "PAB", "PAT", "PCO", "OUPL" -> profile(profile)
                    ?.let { resolvedProfiles.add(it) }

                "UPL" -> userPlaylist(profile)?.let { resolvedProfiles.add(it) }

                else -> resolvedProfiles.add(profile)
            }
        }

        return resolvedProfiles
    }

    internal suspend fun profile(recentProfile: RecentProfile): RecentProfile? =
        withContext(Dispatchers.IO) {
            try {
                val profile = requireNotNull(profileRepository.profile(recentProfile.key).first())
                // A blank zh_HK title makes require throw, so the catch returns null and the entry
                // is dropped.
                require(profile.title.zh_HK.isNotBlank())
                recentProfile.copy(
                    title = profile.title.zh_HK,
                    thumbnail = profile.thumbnail,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    internal suspend fun userPlaylist(recentProfile: RecentProfile): RecentProfile? =
        withContext(Dispatchers.IO) {
            try {
                val playlist = requireNotNull(
                    database.userPlaylistDao().byIdFlow(recentProfile.key.id).firstOrNull()
                )
                recentProfile.copy(
                    title = playlist.name,
                    thumbnail = playlist.imageUrl
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun recentProduct(noCache: Boolean = false): Flow<List<Product>> =
        flow { RecentProductFlow(this@RecentPlayedRepository, noCache)(this) }
        .transformLatest { products ->
            emitAll(productRepository.items(products))
        }
        .flowOn(Dispatchers.IO)
}
