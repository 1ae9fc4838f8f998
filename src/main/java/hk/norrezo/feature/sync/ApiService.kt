package hk.norrezo.feature.sync

import hk.norrezo.feature.sync.model.AddFavouriteResponse
import hk.norrezo.feature.sync.model.AddUserPlaylistResponse
import hk.norrezo.feature.sync.model.RemoveFavouriteResponse
import hk.norrezo.feature.sync.model.RemoveUserPlaylistResponse
import hk.norrezo.feature.sync.model.SyncDataResponse
import hk.norrezo.feature.sync.model.SyncDateResponse
import hk.norrezo.feature.sync.model.SyncUserPlaylistResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The cloud sync endpoints of the collection: each call's reply is parsed by the Deserializer that
 * the caller registers for its response type.
 */
interface ApiService {

    /**
     * The paths are relative, so Retrofit appends them to the base URL's path.
     */
    @POST("moov/api/sync/addFavourite")
    suspend fun addFavourite(@Body body: RequestBody): AddFavouriteResponse

    @POST("moov/api/sync/removeFavourite")
    suspend fun removeFavourite(@Body body: RequestBody): RemoveFavouriteResponse

    @POST("moov/api/sync/addUserPlaylist")
    suspend fun addUserPlaylist(@Body body: RequestBody): AddUserPlaylistResponse

    @POST("moov/api/sync/removeUserPlaylist")
    suspend fun removeUserPlaylist(@Body body: RequestBody): RemoveUserPlaylistResponse

    /**
     * Sync reads send no-cache so that an HTTP cache cannot answer with an older copy. OkHttp does
     * not cache the POST calls above.
     */
    @Headers("Cache-Control: no-cache")
    @GET("moov/api/sync/sync")
    suspend fun syncData(
        @Query("lastSyncDate") date: String,
        @Query("refType") type: String,
        @Query("syncVer") syncVer: Int = 1,
    ): SyncDataResponse

    @Headers("Cache-Control: no-cache")
    @GET("moov/api/sync/syncDate")
    suspend fun syncDate(@Query("syncVer") syncVer: Int = 1): SyncDateResponse

    /**
     * refType defaults to "UPL", and refValue carries the playlist id.
     */
    @Headers("Cache-Control: no-cache")
    @GET("moov/api/sync/syncDetail")
    suspend fun syncUserPlaylist(
        @Query("refType") type: String = "UPL",
        @Query("refValue") id: String,
    ): SyncUserPlaylistResponse
}
