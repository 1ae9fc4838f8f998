package hk.norrezo.core.data.history

import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.networkBoundResource
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class RecentPlayedRepository @Inject constructor(
    @ApiOkHttpClient private val okhttpClient: OkHttpClient,
    private val database: MoovDataBase,
    private val sessionManager: SessionManagerProvider,
    private val profileRepository: ProfileRepository,
    private val productRepository: ProductRepository,
    private val profileHistoryRepository: ProfileHistoryRepository,
    private val productHistoryRepository: ProductHistoryRepository
) {
    /**
     * Fills the name and thumbnail of a history entry from the remote profile. Any failure,
     * including a blank zh_HK title, yields null, so the caller can try the user playlist instead.
     */
    private suspend fun profile(recentProfile: RecentProfile): RecentProfile? =
        withContext(Dispatchers.IO) {
            try {
                val profile = profileRepository.profile(recentProfile.key).first()
                // A blank title throws IllegalArgumentException, which the catch below turns into
                // null, just as a lookup failure would.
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

    private suspend fun userPlaylist(recentProfile: RecentProfile): RecentProfile? =
        withContext(Dispatchers.IO) {
            try {
                // A missing row makes firstOrNull return null, and requireNotNull then throws so
                // the catch returns null.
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

    /**
     * Emits products for the distinct history ids, keeping first-seen order; a product played
     * twice appears once.
     */
    fun recentProduct(): Flow<List<Product>> = networkBoundResource(
        query = {
            productHistoryRepository.items().map { products ->
                products.map { it.key.id }.distinct()
            }
        },
        fetch = { productHistoryRepository.fetch() },
        saveFetchResult = { productHistoryRepository.save(it) },
    )
        .transformLatest { products ->
            emitAll(productRepository.items(products))
        }
        .flowOn(Dispatchers.IO)

    /**
     * Entries that resolve neither as a profile nor as a user playlist are left out of the list.
     */
    fun recentProfile(): Flow<List<RecentProfile>> = networkBoundResource(
        query = {
            profileHistoryRepository.items().map { profiles ->
                // Falls back to the locally stored user playlist when the profile cannot be resolved
                profiles.mapNotNull { profile(it) ?: userPlaylist(it) }
            }
        },
        fetch = { profileHistoryRepository.fetch() },
        saveFetchResult = { profileHistoryRepository.save(it) },
    )
}
