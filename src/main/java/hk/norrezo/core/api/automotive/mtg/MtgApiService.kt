/*
 * Retrofit contract for the automotive music API, covering library sync, adding and removing
 * favourites, product lookup and stream checkout. The five sync calls share one path and differ
 * only in their default refType. Each of them also takes syncVer and a lastSyncDate that defaults
 * to empty. Most calls return Response, so callers check the status themselves. checkout and
 * syncDate return the body directly, so Retrofit throws on a non-2xx status instead.
 */
package hk.norrezo.core.api.automotive.mtg

import hk.norrezo.core.api.automotive.mtg.collection.AddFavouriteResponse
import hk.norrezo.core.api.automotive.mtg.collection.AlbumResponse
import hk.norrezo.core.api.automotive.mtg.collection.ArtistsResponse
import hk.norrezo.core.api.automotive.mtg.collection.FavouriteAudioResponse
import hk.norrezo.core.api.automotive.mtg.collection.PlaylistsResponse
import hk.norrezo.core.api.automotive.mtg.collection.ProductsResponse
import hk.norrezo.core.api.automotive.mtg.collection.RemoveFavouriteResponse
import hk.norrezo.core.api.automotive.mtg.collection.SyncDateResponse
import hk.norrezo.core.api.automotive.mtg.collection.UserPlaylistItemsResponse
import hk.norrezo.core.api.automotive.mtg.collection.UserPlaylistsResponse
import hk.norrezo.core.api.model.CheckoutResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MtgApiService {

    /**
     * Takes a raw RequestBody, so callers own serialization and media type; removeFavourite
     * follows the same contract.
     */
    @POST("musicsvc/api/android-automotive/addFavourite")
    suspend fun addFavourite(@Body body: RequestBody): Response<AddFavouriteResponse>

    /**
     * refType picks the collection served by the shared sync path, so overriding it hands
     * AlbumResponse's converter a different payload.
     */
    @GET("musicsvc/api/android-automotive/sync")
    suspend fun albums(
        @Query("refType") refType: String = "PAB",
        @Query("syncVer") syncVer: Int = 1,
        @Query("lastSyncDate") date: String = "",
    ): Response<AlbumResponse>

    @GET("musicsvc/api/android-automotive/sync")
    suspend fun artists(
        @Query("refType") refType: String = "PAT",
        @Query("syncVer") syncVer: Int = 1,
        @Query("lastSyncDate") date: String = "",
    ): Response<ArtistsResponse>

    /**
     * Every option travels as a query parameter, and flags are strings such as "false". deviceid,
     * pid, quality, clientver and osver have no default and must be passed. no-cache stops an
     * earlier checkout from being replayed from cache.
     */
    @GET("musicsvc/api/android-automotive/checkout")
    @Headers("Cache-Control: no-cache")
    suspend fun checkout(
        @Query("deviceid") deviceId: String,
        @Query("pid") id: String,
        @Query("quality") quality: String,
        @Query("action") action: String = "stream",
        @Query("isUpSample") isUpSample: String = "false",
        @Query("isStudioMaster") isStudioMaster: String = "false",
        @Query("devicetype") deviceType: String = "Android",
        @Query("cat") cat: String = "playlist",
        @Query("refid") refId: String = "",
        @Query("reftype") refType: String = "",
        @Query("preview") preview: String = "F",
        @Query("connect") connect: String = "Other",
        @Query("application") application: String = "streamapp",
        @Query("streamtype") streamType: String = "stdhls",
        @Query("llstreamtype") llStreamType: String = "hls",
        @Query("clientver") clientVersion: String,
        @Query("osver") osVersion: String,
    ): CheckoutResponse

    @GET("musicsvc/api/android-automotive/sync")
    suspend fun favouriteAudio(
        @Query("refType") refType: String = "ADO",
        @Query("syncVer") syncVer: Int = 1,
        @Query("lastSyncDate") date: String = "",
    ): Response<FavouriteAudioResponse>

    @GET("musicsvc/api/android-automotive/sync")
    suspend fun playlists(
        @Query("refType") refType: String = "PP",
        @Query("syncVer") syncVer: Int = 1,
        @Query("lastSyncDate") date: String = "",
    ): Response<PlaylistsResponse>

    /**
     * ids is a single query value, so any list must be joined by the caller beforehand. This path
     * sits outside the android-automotive prefix.
     */
    @GET("musicsvc/api/content/getProductSummaryList")
    suspend fun products(
        @Query("productIds") ids: String,
        @Query("deviceType") deviceType: String = "phones3",
    ): Response<ProductsResponse>

    @POST("musicsvc/api/android-automotive/removeFavourite")
    suspend fun removeFavourite(@Body body: RequestBody): Response<RemoveFavouriteResponse>

    /**
     * Bypasses caches so each call reads the server's current value, and any HTTP error surfaces
     * as an exception.
     */
    @GET("musicsvc/api/android-automotive/syncDate")
    @Headers("Cache-Control: no-cache")
    suspend fun syncDate(@Query("syncVer") syncVer: Int = 1): SyncDateResponse

    /**
     * Reads one user playlist's items from syncDetail. refId is required because refType alone
     * names only the collection type.
     */
    @GET("musicsvc/api/android-automotive/syncDetail")
    suspend fun userPlaylistItems(
        @Query("refType") refType: String = "UPL",
        @Query("refId") id: String,
    ): Response<UserPlaylistItemsResponse>

    @GET("musicsvc/api/android-automotive/sync")
    suspend fun userPlaylists(
        @Query("refType") refType: String = "UPL",
        @Query("syncVer") syncVer: Int = 1,
        @Query("lastSyncDate") date: String = "",
    ): Response<UserPlaylistsResponse>
}
