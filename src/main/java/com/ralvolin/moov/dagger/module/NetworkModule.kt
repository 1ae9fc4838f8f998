/*
 * Sets up the networking object graph for Dagger. NetworkManager, API, ClientInfo,
 * SessionCookiesStore, APIClient and Picasso are singletons; APICheck, APICache, APIDataBase,
 * APIWrapper and the endpoint classes are built anew on each injection. APIClient takes the shared
 * API and the cookie store. APIWrapper combines APIClient's OkHttp client with API and APICheck.
 * Every endpoint API is built from that wrapper, some also with the cache, the database bridge or
 * ClientInfo. Offline decisions for both NetworkManager and APICheck go through one private helper
 * that reads the "setting" preferences.
 */
package com.ralvolin.moov.dagger.module

import android.accounts.NetworkErrorException
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.anupcowkur.reservoir.Reservoir
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.core.network.SessionCookiesStore
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.APICache
import com.ralvolin.moov.network.api.APICall.APIWrapper
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIDataBase
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.network.api.account.DeviceMappingAPI
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI
import com.ralvolin.moov.network.api.account.UnMapDeviceAPI
import com.ralvolin.moov.network.api.ads.AdsAPI
import com.ralvolin.moov.network.api.contentpatch.PatchInfoAPI
import com.ralvolin.moov.network.api.contentpatch.RefreshProductAPI
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.MenuAPI
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.network.api.player.LyricAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.api.profile.CannedLyricAPI
import com.ralvolin.moov.network.api.profile.CategoryListAPI
import com.ralvolin.moov.network.api.profile.LandingAPI
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import com.ralvolin.moov.network.api.profile.WebProfileAPI
import com.ralvolin.moov.network.api.search.ArtistListAPI
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.network.api.share.SensitiveWordAPI
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.utils.DeviceId
import com.ralvolin.moov.utils.L
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import rx.Observable

@Module
class NetworkModule {
	/**
	 * The callback calls isOfflineMode on every isOffline query, so it rereads connectivity and
	 * the MANUAL_OFFLINE flag each time. A change to that preference therefore takes effect
	 * without rebuilding the singleton manager.
	 */
	@Provides
	@Singleton
	fun provideNetworkManager(app: App, @Named("setting") sp: SharedPreferences): NetworkManager =
		NetworkManager.getInstance(app.applicationContext, object : NetworkManager.Callback {
			override fun isOffline() = isOfflineMode(app.applicationContext, sp)
		})

	/**
	 * One API instance is shared by APIClient and every APIWrapper built here.
	 */
	@Provides
	@Singleton
	fun provideAPI() = API()

	/**
	 * This provider is unscoped, so each injection gets a new anonymous APICheck that captures the
	 * given preferences and tablet flag.
	 */
	@Provides
	fun provideAPICheck(appHolder: AppHolder,
						@Named("setting") sp: SharedPreferences,
						@Named("is_tablet") isTablet: Boolean) =
		object : APICheck {
			override fun isTablet() = isTablet

			override fun language() = appHolder.isEnglish

			// A connectivity type of 0 counts as no connection. Any other value is emitted once,
			// so a chain built on it continues with that type. For example, a status of 0 makes
			// subscribers receive a NetworkErrorException with "Network.Error.NoNetworkConnection"
			// instead of a value.
			override fun networkConnected(context: Context): Observable<Int> {
				val networkType = Connectivity.getConnectivityStatus(context)
				return if (networkType != 0)
					Observable.just(networkType)
				else
					Observable.error(NetworkErrorException("Network.Error.NoNetworkConnection"))
			}

			// The result is inverted compared with its name. It emits false when the app is not
			// offline, so a chain can proceed, and fails with a NetworkErrorException when
			// isOfflineMode is true.
			override fun offlineMode(context: Context): Observable<Boolean> {
				return if (isOfflineMode(context, sp))
					Observable.error(NetworkErrorException("Network.Error.IsOfflineMode"))
				else
					Observable.just(false)
			}

		}

	// Offline when access control 10 allows it and the device is offline or offline mode was chosen manually
	private fun isOfflineMode(context: Context, sp: SharedPreferences): Boolean {
		// Because && short-circuits, the connectivity check and the preference read happen only
		// when the access check passes. The preference is read only when the device is online.
		return AccessControlUtils.isValid(10) && (!Connectivity.isOnline(context) || sp.getBoolean("MANUAL_OFFLINE", false))
	}

	/**
	 * Cache entries are stored in Reservoir under the caller's key.
	 */
	@Provides
	fun provideAPICache() = object : APICache {
		override fun put(key: String, json: String) {
			try {
				// Empty JSON is never written, so an empty response cannot replace an earlier
				// cached value.
				if (json.isNotEmpty()) {
					L.e("cache $key")
					Reservoir.put(key, json)
				}
			} catch (e: Exception) {
				// Write failures are only printed, and the caller is not told.
				e.printStackTrace()
			}
		}

		// defer postpones the Reservoir read until subscription. A miss or read failure becomes an
		// empty stream rather than an error, which lets a caller chain a fallback instead of
		// handling an exception.
		override fun get(key: String): Observable<String> = Observable.defer {
			try {
				val json = Reservoir.get(key, String::class.java)
				L.e("load cache $key")
				Observable.just(json)
			} catch (e: Exception) {
				Observable.empty<String>()
			}
		}
	}

	@Provides
	fun provideAPIDataBase(): APIDataBase = object : APIDataBase {
		// The query passes a raw SQL string as the selection and binds profileId and refType as
		// arguments. Each row's json is emitted in order. The stream fails if the cursor is null,
		// has zero rows, or reaches a row with empty json. Rows before that empty one have already
		// been emitted.
		override fun fromDB(context: Context, refType: String, refValue: String): Observable<String> = Observable.create<String> {
			var cursor: Cursor? = null
			try {
				// If the subscriber has already left, no query runs and the stream goes straight
				// to completion.
				if (!it.isUnsubscribed) {
					cursor = context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT json FROM profile WHERE profileId=? AND refType=?", arrayOf(refValue, refType), null)
					if (cursor == null || cursor.count == 0) {
						throw IllegalArgumentException("DataBase.Error.NoResult")
					}

					while (cursor.moveToNext()) {
						val json = cursor.getString(0)
						if (TextUtils.isEmpty(json)) {
							throw IllegalArgumentException("DataBase.Error.NoResult")
						}
						it.onNext(json)
					}
				}
			} catch (e: Exception) {
				// Errors are delivered here and the stream ends without a completion call once the
				// finally block has run.
				it.onError(e)
				return@create
			} finally {
				// The cursor is closed on both the success and error paths, before onCompleted or
				// after onError.
				cursor?.close()
			}
			it.onCompleted()
		}

		// The delete and the insert go in one applyBatch call, so the old row for this key is
		// removed before the new one is added. The delete's selection uses the refType and
		// refValue arguments, while the inserted columns come from the Profile object.
		override fun toDB(context: Context, profile: Profile, refType: String, refValue: String) {
			try {
				val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE/$refValue")
				val operations = mutableListOf<ContentProviderOperation>()
				operations.add(ContentProviderOperation.newDelete(uri).withSelection("refType=? AND profileId=?", arrayOf(refType, refValue)).build())
				val contentValues = ContentValues()
				contentValues.put("refType", profile.refType)
				contentValues.put("profileId", profile.refValue)
				contentValues.put("json", profile.json)
				contentValues.put("checksum", profile.checksum)
				operations.add(ContentProviderOperation.newInsert(uri).withValues(contentValues).build())

				context.contentResolver.applyBatch("com.obmemex.moovnext.database.provider", ArrayList<ContentProviderOperation>(operations))
			} catch (e: Exception) {
				// Batch or provider failures are printed and swallowed, so callers cannot tell
				// whether the row was saved.
				e.printStackTrace()
			}
		}
	}

	/**
	 * A new wrapper is made per injection, but every wrapper reuses the singleton APIClient's
	 * OkHttp client and the shared API.
	 */
	@Provides
	fun provideAPIWrapper(app: App, client: APIClient, api: API, check: APICheck) = APIWrapper(app.applicationContext, client.apiOkHttpClient, api, check)

	/**
	 * Built once for the app's lifetime. When DeviceId.get returns null, the deviceId falls back
	 * to a fixed string of zeros. The OS, device name and app version are fixed strings; the
	 * brand, model, release and manufacturer come from Build.
	 */
	@Provides
	@Singleton
	fun provideClientInfo(app: App) = ClientInfo(
		deviceId = DeviceId.get(app.applicationContext) ?: "000000000000000",
		osVersion = "Android",
		appVer = "2.9.4",
		manufacturer = Build.BRAND,
		model = Build.MODEL,
		deviceName = "Android",
		deviceVer = Build.VERSION.RELEASE,
		description = Build.MODEL,
		deviceMaker = Build.MANUFACTURER
	)

	/**
	 * Storing and reading cookies both delegate to the injected SessionManager: response headers
	 * go in, and a single cookie string (possibly null) comes out.
	 */
	@Provides
	@Singleton
	fun provideSessionCookiesStore(sessionManager: SessionManager) = object : SessionCookiesStore {
		override fun storeSessionCookies(context: Context, headers: Map<String, List<String>>) {
			sessionManager.setCookieFromHeader(headers)
		}

		override fun getSessionCookies(): String? {
			return sessionManager.getCookie()
		}
	}

	/**
	 * APIClient receives the SessionManager directly and also indirectly through the cookie store
	 * built above.
	 */
	@Provides
	@Singleton
	fun provideAPIClient(app: App, api: API, sessionCookiesStore: SessionCookiesStore, sessionManager: SessionManager, @Named("is_tablet") isTablet: Boolean) = APIClient(app.applicationContext, api, sessionManager, sessionCookiesStore, isTablet)

	/**
	 * One Picasso instance with default settings, tied to the application context rather than an
	 * activity.
	 */
	@Provides
	@Singleton
	fun providePicasso(app: App): Picasso = Picasso.Builder(app.applicationContext).build()

	/**
	 * None of the endpoint providers are scoped, so each injection creates a new endpoint object
	 * with its own fresh APIWrapper.
	 */
	@Provides
	fun provideValidateClientAPI(wrapper: APIWrapper, clientInfo: ClientInfo) = ValidateClientAPI(wrapper, clientInfo)

	/**
	 * MenuAPI and LandingAPI are the only endpoints given the Reservoir-backed cache.
	 */
	@Provides
	fun provideMenuAPI(wrapper: APIWrapper, cache: APICache) = MenuAPI(wrapper, cache)

	@Provides
	fun provideBannerAPI(wrapper: APIWrapper) = BannerAPI(wrapper)

	@Provides
	fun provideArtistListAPI(wrapper: APIWrapper) = ArtistListAPI(wrapper)

	@Provides
	fun provideRegionArtistAPI(wrapper: APIWrapper) = RegionArtistAPI(wrapper)

	@Provides
	fun provideLandingAPI(wrapper: APIWrapper, cache: APICache) = LandingAPI(wrapper, cache)

	/**
	 * ProfileAPI is the only endpoint given the content-provider bridge for reading and saving
	 * profile JSON.
	 */
	@Provides
	fun provideProfileAPI(wrapper: APIWrapper, db: APIDataBase) = ProfileAPI(wrapper, db)

	@Provides
	fun provideCategoryListAPI(wrapper: APIWrapper) = CategoryListAPI(wrapper)

	@Provides
	fun provideProfileListAPI(wrapper: APIWrapper) = ProfileListAPI(wrapper)

	@Provides
	fun provideModuleDetailAPI(wrapper: APIWrapper) = ModuleDetailAPI(wrapper)

	@Provides
	fun provideWebProfileAPI(wrapper: APIWrapper) = WebProfileAPI(wrapper)

	/**
	 * ClientInfo goes only to the endpoints that need device details: validate-client, ads,
	 * auto-login, checkout and device-token generation.
	 */
	@Provides
	fun provideAdsAPI(wrapper: APIWrapper, clientInfo: ClientInfo) = AdsAPI(wrapper, clientInfo)

	@Provides
	fun providePatchInfoAPI(wrapper: APIWrapper) = PatchInfoAPI(wrapper)

	@Provides
	fun provideRefreshProductAPI(wrapper: APIWrapper) = RefreshProductAPI(wrapper)

	@Provides
	fun provideShortenUrlAPI(wrapper: APIWrapper) = ShortenUrlAPI(wrapper)

	@Provides
	fun provideDeviceMappingAPI(wrapper: APIWrapper) = DeviceMappingAPI(wrapper)

	@Provides
	fun provideUnMapDeviceAPI(wrapper: APIWrapper) = UnMapDeviceAPI(wrapper)

	@Provides
	fun provideAutoLoginAPI(wrapper: APIWrapper, clientInfo: ClientInfo) = AutoLoginAPI(wrapper, clientInfo)

	@Provides
	fun provideRandomProductAPI(wrapper: APIWrapper) = RandomProductAPI(wrapper)

	@Provides
	fun provideTherapyProfileAPI(wrapper: APIWrapper) = TherapyProfileAPI(wrapper)

	@Provides
	fun provideCannedLyricAPI(wrapper: APIWrapper) = CannedLyricAPI(wrapper)

	@Provides
	fun provideSearchAPI(wrapper: APIWrapper) = SearchAPI(wrapper)

	@Provides
	fun providePredictiveSearchAPI(wrapper: APIWrapper) = PredictiveSearchAPI(wrapper)

	@Provides
	fun provideCheckoutAPI(wrapper: APIWrapper, clientInfo: ClientInfo) = CheckoutAPI(wrapper, clientInfo)

	@Provides
	fun provideContentAPI(wrapper: APIWrapper) = ContentAPI(wrapper)

	@Provides
	fun provideLyricAPI(wrapper: APIWrapper) = LyricAPI(wrapper)

	@Provides
	fun provideSensitiveWordAPI(wrapper: APIWrapper) = SensitiveWordAPI(wrapper)

	@Provides
	fun provideReleaseConcurrentAPI(wrapper: APIWrapper) = ReleaseConcurrentAPI(wrapper)

	/**
	 * Unlike the offline checks above, this endpoint takes the "audio_config" preferences rather
	 * than the "setting" ones.
	 */
	@Provides
	fun provideGenerateDeviceTokenAPI(wrapper: APIWrapper, clientInfo: ClientInfo, @Named("audio_config") sp: SharedPreferences) = GenerateDeviceTokenAPI(wrapper, clientInfo, sp)

	companion object {
		const val PICASSO_TAG = "PICASSO_TAG"
	}
}
