/*
 * Resolves which audio ids belong to a collection so they can be downloaded, with the work done on
 * the IO dispatcher. A "UPL" playlist reads cached detail rows in sequence order and keeps the ids
 * of "ADO" entries. "STARRED_SONGS" takes every favourite audio id. Any other type parses the
 * cached profile JSON and keeps the Product.Audio ids. Any exception, such as a missing cache row
 * or bad JSON, gives an empty list.
 */
package hk.norrezo.domain.download

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoDownloadIdsUseCase @Inject constructor(
    private val database: MoovDataBase
) {
    suspend operator fun invoke(type: String, id: String): List<String> = withContext(Dispatchers.IO) {
        try {
            when {
                type == "UPL" -> {
                    // A null result from the DAO or a null nested content gives an empty list
                    // rather than an error.
                    database.userPlaylistDetailDao().orderBySequenceWithCache(id)?.filter {
                        it.content?.content?.type == "ADO"
                    }?.mapNotNull {
                        it.content?.content?.id
                    } ?: emptyList()
                }
                type == "STARRED_SONGS" -> {
                    database.favouriteAudioDao().all().map { it.id }
                }
                else -> {
                    val cache = database.profileCacheDao()
                        .key(type, id)!!
                    val json = cache.json
                    val products = GsonBuilder()
                        .registerTypeAdapter(ProfileResponse::class.java, ProfileResponse.Deserializer())
                        .create()
                        .fromJson(json, ProfileResponse::class.java)
                        .data.products
                    products.filterIsInstance<Product.Audio>().map { it.id }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
