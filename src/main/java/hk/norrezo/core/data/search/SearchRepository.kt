/*
 * Keeps search history in the local database and runs remote search calls through the injected
 * OkHttp client. History is read as a flow of keywords, while inserts and clears run on the IO
 * dispatcher and only print errors. Each remote call also runs on IO and turns any failure into an
 * empty result: an empty list, Search.None, or a flow that completes without emitting.
 */
package hk.norrezo.core.data.search

import android.content.Context
import android.os.Bundle
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.mobile.search.predictive
import hk.norrezo.core.api.mobile.search.search
import hk.norrezo.core.api.model.search.searchForQueue
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.ext.versionName
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.search.PredictiveSearch
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.SearchHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient

class SearchRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
) {

    /**
     * Each stored row is reduced to its keyword; a new list is emitted whenever the DAO flow
     * emits.
     */
    fun history(): Flow<List<String>> {
        return database.searchHistoryDao()
            .all()
            .map { list -> list.map { it.keyword } }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Errors are printed and dropped, so callers cannot tell whether the keyword was stored.
     */
    suspend fun insertHistory(keyword: String) {
        withContext(Dispatchers.IO) {
            try {
                database.searchHistoryDao().insert(SearchHistory(keyword))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun clearHistory() {
        withContext(Dispatchers.IO) {
            try {
                database.searchHistoryDao().deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A blank keyword fails require and is caught, giving an empty list with no network call; a
     * missing device ID is sent as an empty string, and versionName "1.2" is sent as
     * "android-1.2".
     */
    suspend fun predictive(keyword: String): List<PredictiveSearch> = withContext(Dispatchers.IO) {
        try {
            require(!keyword.isBlank())
            okHttpClient.predictive(
                keyword,
                sessionManager.deviceId().orEmpty(),
                "android-${applicationContext.versionName()}"
            )?.list ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * By default this asks for three results starting at offset 0; a null response trips
     * requireNotNull and, like any other error, yields Search.None.
     */
    suspend fun search(
        keyword: String, type: SearchType,
        from: Int = 0, count: Int = 3,
    ): Search = withContext(Dispatchers.IO) {
        try {
            requireNotNull(
                okHttpClient.search(
                    keyword,
                    type,
                    from,
                    count
                )
            ).search
        } catch (e: Exception) {
            e.printStackTrace()
            Search.None
        }
    }

    /**
     * The !! turns a null response into an exception; after any error the flow completes without
     * emitting, so collectors get no list at all.
     */
    fun search(extras: Bundle?): Flow<List<String>> = flow {
        try {
            emit(okHttpClient.searchForQueue(extras, clientInfo)!!.products)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

}
