/*
 * Declares the HTTP endpoints the app calls on its music backend as one Retrofit interface. Each
 * suspend function maps to a single GET or POST. Callers run these functions from coroutines.
 * Retrofit builds each URL from the path and the @Query, @QueryMap and @Body arguments, sends the
 * request and converts the reply into the named response model. The interface holds no state and
 * needs no call order; the base URL, converter and shared headers come from the Retrofit instance
 * that creates the implementation. Most query parameters have Kotlin defaults, so callers usually
 * pass only identifiers, paging values and version details.
 */
package hk.norrezo.core.api

import android.text.format.DateFormat
import hk.norrezo.core.api.mobile.GetPopupResponse
import hk.norrezo.core.api.mobile.onboarding.ArtistsResponse
import hk.norrezo.core.api.mobile.onboarding.PopularSongResponse
import hk.norrezo.core.api.mobile.onboarding.SubmitPlaylistResponse
import hk.norrezo.core.api.model.AdsResponse
import hk.norrezo.core.api.model.AutoLoginResponse
import hk.norrezo.core.api.model.CannedLyricResponse
import hk.norrezo.core.api.model.CheckShareResponse
import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.api.model.DeviceMappingResponse
import hk.norrezo.core.api.model.DeviceUnMappingResponse
import hk.norrezo.core.api.model.GetRunAudioGuideResponse
import hk.norrezo.core.api.model.GetRunGenreResponse
import hk.norrezo.core.api.model.MenuResponse
import hk.norrezo.core.api.model.ModuleDetailResponse
import hk.norrezo.core.api.model.ProductResponse
import hk.norrezo.core.api.model.ProductsResponse
import hk.norrezo.core.api.model.ProfileListResponse
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.api.model.ReSubscriptionMessageResponse
import hk.norrezo.core.api.model.TherapyResponse
import hk.norrezo.core.api.model.UpdateRunGenreResponse
import hk.norrezo.core.api.model.UpdateRunStatusResponse
import hk.norrezo.core.api.model.WebProfileResponse
import hk.norrezo.core.api.model.account.air.AirBindAccountResponse
import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.core.api.model.landing.LandingBodyResponse
import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import hk.norrezo.core.api.model.library.GetAllBadgeResponse
import hk.norrezo.core.api.model.library.GetCategoryListResponse
import hk.norrezo.core.api.model.library.RandomProductsResponse
import hk.norrezo.core.api.model.onboard.PreviewResponse
import hk.norrezo.core.api.model.search.ArtistCategoryDetailResponse
import hk.norrezo.core.api.model.search.ArtistCategoryResponse
import java.util.Date
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin fills in default arguments before Retrofit's proxy sees the call, so every default is
 * sent. For example, checksum = "" goes out as an empty checksum= parameter rather than being left
 * off. A nullable return type yields null when a successful reply has no body, and a non-2xx
 * status makes the suspend call throw. The no-cache headers make an OkHttp cache revalidate with
 * the server instead of serving a stored copy. In autoLogin, map entries are sent beside the named
 * query parameters, so a map key equal to a named one is sent twice. Because therapy's dateTime
 * default is evaluated on every call, it carries the device's local time as yyyyMMddHHmmss.
 */
interface MtgApiService {

    /**
     * A path that starts with a slash replaces any path segment in the Retrofit base URL. A path
     * without one, such as moov/api/ad/getAd, is resolved beneath that segment. This interface
     * uses both forms, so moving the base URL under a path changes only the relative calls. The
     * caller builds the request body, including its media type, and it is sent exactly as given.
     */
    @POST("/moov/api/onboard/popularSong")
    suspend fun popularSong(@Body requestBody: RequestBody): PopularSongResponse?

    @GET("/moov/api/onboard/artistHead")
    suspend fun artistList(
        @Query("num") number: Int = 108,
    ): ArtistsResponse?

    @GET("/moov/api/onboard/artistNeighbour")
    suspend fun artistNeighbour(
        @Query("contributorId") id: String,
        @Query("number") number: Int,
        @Query("deviceType") deviceType: String = "phones3",
        @Query("ver") ver: Int = 1,
        @Query("region") region: String = "HK",
        @Query("lang") lang: String,
    ): ArtistsResponse?

    @GET("/moov/api/onboard/productPreview")
    suspend fun preview(
        @Query("contributorId") contributorId: String,
        @Query("number") number: String = "5",
    ): PreviewResponse?

    @POST("/moov/api/sync/updateOnBoardingPlayList")
    suspend fun submitPlaylist(@Body requestBody: RequestBody): SubmitPlaylistResponse?

    @GET("/moov/api/onboard/artistSearch")
    suspend fun artistSearch(
        @Query("value") keyword: String,
        @Query("userid") userId: String,
        @Query("count") count: String = "60",
        @Query("appver") appVer: String,
        @Query("apiver") apiVer: String = "1",
        @Query("searchsession") searchSession: String = "",
    ): ArtistsResponse?

    @GET("/moov/api/artist/randomProduct")
    suspend fun randomProducts(
        @Query("profileId") artistId: String,
        @Query("row") row: String = "100",
        @Query("deviceType") deviceType: String = "phones3",
    ): RandomProductsResponse?

    @GET("moov/api/ad/getAd")
    suspend fun splashAds(
        @Query("appVer") appVersion: String,
        @Query("os") os: String,
        @Query("osVer") osVersion: String,
        @Query("membership") membership: Int,
        @Query("lang") language: String,
        @Query("region") region: String = "HK",
    ): AdsResponse?

    @GET("/moov/api/ad/getRegPopUp")
    suspend fun reSubscriptionMessage(
        @Query("os") os: String = "Android",
        @Query("osVer") osVersion: String,
        @Query("appVer") appVersion: String,
        @Query("lang") language: String,
        @Query("region") region: String = "HK",
    ): ReSubscriptionMessageResponse?

    @GET("moov/api/mtLanding/getMusicTherapy")
    suspend fun therapy(
        @Query("region") region: String = "HK",
        @Query("deviceType") device: String = "phones3",
        @Query("dateTime") dateTime: String = DateFormat.format("yyyyMMddHHmmss", Date()).toString(),
    ): TherapyResponse?

    @GET("moov/api/profile/getProfileList")
    suspend fun profileList(
        @Query("refType") type: String,
        @Query("categoryId") id: String,
        @Query("page") page: String,
        @Query("checksum") checksum: String = "",
        @Query("deviceType") deviceType: String = "phones3",
    ): ProfileListResponse

    /**
     * This call returns a non-null type, unlike most here. A successful response with an empty
     * body therefore makes the call throw instead of returning null, and callers must handle that.
     * page is declared as an Int here while profileList takes a String, but both are sent as text
     * in the query string.
     */
    @GET("moov/api/profile/moduleDetail")
    suspend fun moduleDetail(
        @Query("refType") profileType: String,
        @Query("moduleType") moduleType: String,
        @Query("moduleId") moduleId: String,
        @Query("page") page: Int,
        @Query("deviceType") deviceType: String = "phones3",
    ): ModuleDetailResponse

    /**
     * By default this sends deviceType=tablet, while the other deviceType parameters in this
     * interface default to phones3. It also sends the fixed others and features lists as single
     * comma-separated values. A caller that wants the phones3 variant must pass deviceType
     * explicitly.
     */
    @GET("moov/api/profile/getProfile")
    suspend fun profile(
        @Query("refType") type: String,
        @Query("profileId") id: String,
        @Query("others") other: String = "wil1,leu1,leu2",
        @Query("features") features: String = "24bit",
        @Query("checksum") checksum: String = "",
        @Query("deviceType") deviceType: String = "tablet",
    ): ProfileResponse

    /**
     * Calls the same getProfile path as profile but parses the reply as WebProfileResponse. It
     * sends refType=WEB by default, leaves out the others parameter and adds uid, which is sent
     * empty when no user id is passed. Like profile, it throws rather than returning null when the
     * body is missing.
     */
    @GET("moov/api/profile/getProfile")
    suspend fun webProfile(
        @Query("refType") type: String = "WEB",
        @Query("profileId") id: String,
        @Query("features") features: String = "24bit",
        @Query("checksum") checksum: String = "",
        @Query("deviceType") deviceType: String = "phones3",
        @Query("uid") userId: String = "",
    ): WebProfileResponse

    /**
     * Called with no arguments, this sends only deviceType=phones3. artistCategoryDetail, declared
     * next, takes a region string and an Int page number. It sorts by name unless sort is
     * overridden.
     */
    @GET("/moov/api/artist/artistRegionList")
    suspend fun artistCategory(
        @Query("deviceType") deviceType: String = "phones3",
    ): ArtistCategoryResponse?

    @GET("/moov/api/artist/regionArtist")
    suspend fun artistCategoryDetail(
        @Query("region") region: String,
        @Query("page") page: Int,
        @Query("sort") sort: String = "name",
        @Query("deviceType") deviceType: String = "phones3",
    ): ArtistCategoryDetailResponse?

    @GET("moov/api/menu/menuList")
    suspend fun menu(
        @Query("checksum") checksum: String = "",
        @Query("all") all: String = "true",
        @Query("ver") ver: String = "3",
        @Query("features") features: String = "therapy,running,24bit",
    ): MenuResponse?

    @GET("moov/api/content/getProductDetail")
    suspend fun product(
        @Query("productId") id: String,
        @Query("deviceType") deviceType: String = "phones3",
        @Query("application") application: String = "moovnext",
        @Query("rl") rollingLyric: String = "true",
        @Query("lang") language: String = "zh_HK",
    ): ProductResponse?

    @GET("moov/api/content/getProductSummaryList")
    suspend fun products(
        @Query("productIds") ids: String,
        @Query("deviceType") deviceType: String = "phones3",
    ): ProductsResponse?

    @GET("moov/api/ad/getPopup")
    suspend fun popup(
        @Query("appVer") version: String,
        @Query("os") os: String,
        @Query("osVer") osVersion: String,
        @Query("region") region: String = "HK",
        @Query("lang") lang: String = "zh_HK",
    ): GetPopupResponse?

    @GET("/moov/api/landing/v2/landingList")
    suspend fun landingBody(
        @Query("ver") version: Int = 3,
        @Query("region") region: String = "HK",
        @Query("lang") language: String = "zh_HK",
        @Query("checksum") checksum: String = "",
        @Query("deviceType") deviceType: String = "phones3",
        @Query("os") os: String = "android",
        @Query("features") features: String = "",
    ): LandingBodyResponse?

    @GET("moov/api/landing/getPersonalizePlaylist")
    suspend fun personalizePlaylist(
        @Query("deviceType") deviceType: String = "phones3",
        @Query("ver") version: Int = 3,
        @Query("region") region: String = "HK",
        @Query("lang") language: String = "zh_HK",
    ): LandingPersonalizeResponse?

    @GET("/moov/api/landing/getTopLandingButton")
    suspend fun landingAccountBanner(
        @Query("os") os: String = "Android",
        @Query("region") region: String = "HK",
        @Query("lang") lang: String = "zh_HK",
        @Query("deviceType") deviceType: String = "phones3",
        @Query("clientVer") version: String,
    ): AccountBannerResponse?

    @GET("/moov/api/landing/getTopBanner")
    suspend fun landingBanner(
        @Query("ver") version: Int = 1,
        @Query("region") region: String = "HK",
        @Query("lang") lang: String = "zh_HK",
        @Query("deviceType") deviceType: String = "phones3",
    ): LandingBannerResponse?

    @Headers("Cache-Control: no-cache")
    @GET("music/api/autologin")
    suspend fun autoLogin(
        @QueryMap map: Map<String, String>,
        @Query("deviceid") deviceId: String,
        @Query("source") source: String,
        @Query("logontoken") logonToken: String,
        @Query("notifyid2") firebaseToken: String,
    ): AutoLoginResponse?

    @Headers("Cache-Control: no-cache")
    @GET("music/api/checkout")
    suspend fun checkout(
        @Query("deviceid") deviceId: String,
        @Query("pid") id: String,
        @Query("quality") quality: String,
        @Query("action") action: String,
        @Query("isUpSample") isUpSample: String,
        @Query("isStudioMaster") isStudioMaster: String,
        @Query("devicetype") deviceType: String = "Android",
        @Query("cat") cat: String = "playlist",
        @Query("refid") refId: String = "",
        @Query("reftype") refType: String = "",
        @Query("preview") preview: String = "F",
        @Query("connect") connect: String,
        @Query("application") application: String = "moovnext",
        @Query("streamtype") streamType: String = "stdHlsSgl",
        @Query("llstreamtype") llStreamType: String = "hls",
        @Query("clientver") clientVersion: String,
        @Query("osver") osVersion: String,
    ): CheckoutResponse?

    @Headers("Cache-Control: no-cache")
    @GET("moov/api/user/deviceMapping")
    suspend fun deviceMapping(): DeviceMappingResponse?

    @GET("moov/api/user/unmapDevice")
    suspend fun deviceUnMapping(
        @Query("deviceId") deviceId: String = "",
        @Query("pDeviceId") pDeviceId: String = "",
    ): DeviceUnMappingResponse?

    @POST("moov/api/sync/shareUserPlayList")
    suspend fun checkShare(@Body body: RequestBody): CheckShareResponse?

    @GET("moov/api/cannedLyric/getCannedLyric")
    suspend fun cannedLyric(
        @Query("catId") categoryId: String,
        @Query("checksum") checksum: String = "",
    ): CannedLyricResponse?

    @GET("moov/api/running/getAudioGuide")
    suspend fun getRunAudioGuide(
        @Query("lang") lang: String = "en_HK",
        @Query("region") region: String = "HK",
    ): GetRunAudioGuideResponse?

    @Headers("Cache-Control: no-cache")
    @GET("moov/api/running/getGenre")
    suspend fun getRunGenre(): GetRunGenreResponse?

    @POST("moov/api/running/updateGenre")
    suspend fun updateRunGenre(@Body body: RequestBody): UpdateRunGenreResponse?

    @POST("moov/api/running/updateStatus")
    suspend fun updateRunStatus(@Body body: RequestBody): UpdateRunStatusResponse?

    @GET("moov/api/badge/getAllBadge")
    suspend fun getAllBadge(): GetAllBadgeResponse?

    @GET("/moov/api/profile/getCategoryList")
    suspend fun getCategoryList(
        @Query("refType") refType: String,
        @Query("groupId") groupId: String,
        @Query("page") page: Int,
        @Query("deviceType") deviceType: String = "phones3",
        @Query("checksum") checksum: String = "",
    ): GetCategoryListResponse

    /**
     * Posts a body built by the caller to a path resolved relative to the base URL, and returns
     * null when the reply has no body. Like the other POST calls here, it adds no header of its
     * own.
     */
    @POST("moov/api/air/bind-account")
    suspend fun airBindAccount(@Body body: RequestBody): AirBindAccountResponse?
}
