/*
 * Supplies the menu as a Flow by passing multiSource two JSON sources, the cached "MENU"
 * profile-cache row and a network fetch, plus a parser from JSON to Menu. A fetched response with
 * items is stored in the cache before it is emitted.
 */
package hk.norrezo.core.data.menu

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.MenuResponse
import hk.norrezo.core.api.model.menu
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.multiSource
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.library.menu.Menu
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.OkHttpClient

class MenuRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase,
) {
    fun menu(): Flow<Menu> {
        val cacheFlow = dataBase.profileCacheDao().keyFlow("MENU")
        return multiSource(
            cacheFlow.mapNotNull { it?.json },
            flow {
                try {
                    // A null response ends this flow without emitting anything.
                    val response = okHttpClient.menu() ?: return@flow
                    // An empty item list throws here and is swallowed by the catch below, so it
                    // neither replaces the cache nor is emitted.
                    require(response.data.items.isNotEmpty())
                    dataBase.profileCacheDao().insert(ProfileCache(Key("MENU"), response.json))
                    emit(response.json)
                } catch (e: Exception) {
                    // remote failures are ignored; only the cached value is used then
                }
            }
        ) { json ->
            check(json.isNotBlank()) { "no cache" }
            // MenuResponse is read through its own registered Deserializer, and only its data part
            // is returned.
            GsonBuilder()
                .registerTypeAdapter(MenuResponse::class.java, MenuResponse.Deserializer())
                .create()
                .fromJson(json, MenuResponse::class.java).data
        }
    }
}
