/*
 * Supplies the objects that the dependency graph injects for networking and for saving API
 * results: client device details, session cookie access, the HTTP clients and API wrapper, an
 * image loader, and two writers that copy results into a content provider. SessionManager is the
 * shared state here. It backs the cookie jar on the API client, the SessionCookiesStore and the
 * ISessionProvider binding, so all three see the same session. APIClient is built from
 * APIClientCompat, API and the cookie store, so those must be resolvable first. Bindings marked
 * Singleton are built once per component; the others are rebuilt on each injection.
 */
package com.ralvolin.moov.di.module

import android.content.Context
import android.os.Build
import com.ralvolin.moov.APIClientHelper
import com.ralvolin.moov.base.impl.ISessionProvider
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.core.network.CustomCookieJar
import com.ralvolin.moov.core.network.SessionCookiesStore
import com.ralvolin.moov.database.repo.ProfileRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIDataBase
import com.ralvolin.moov.network.api.search.log.SearchSessionHolder
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.DeviceId
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import com.ralvolin.moov.music.impl.toContentCV
import com.ralvolin.moov.music.impl.toContentDetailCV
import com.obmemex.moovnext.database.LyricsnapBlacklistTable
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import java.util.ArrayList

@Module
class NetworkModule {

    companion object {
        const val PICASSO_TAG = "PICASSO_TAG"
    }

    @Provides
    fun provideAPICheck(
        languageConfig: LanguageConfig,
        @Named("is_tablet") isTablet: Boolean
    ): APICheck {
        // Wraps the two injected values in an anonymous APICheck. isTablet is fixed when the
        // object is created, but language() reads languageConfig on every call, so an existing
        // instance sees a later language change.
        return object : APICheck {
            override fun isTablet(): Boolean {
                return isTablet
            }

            override fun language(): Boolean {
                return languageConfig.isEnglish
            }
        }
    }

    @Provides
    @Singleton
    fun provideSearchSessionHolder(): SearchSessionHolder {
        // Exposes the holder's shared instance, so code that injects it and code that reads
        // SearchSessionHolder.instance directly use one object.
        return SearchSessionHolder.instance
    }

    @Provides
    @Singleton
    fun provideClientInfo(appContext: Context): ClientInfo {
        return ClientInfo(
            DeviceId.get(appContext) ?: "000000000000000",
            "Android",
            "2.9.14",
            Build.BRAND,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.MANUFACTURER
        )
    }


    @Provides
    @Singleton
    fun provideSessionCookiesStore(sessionManager: SessionManager): SessionCookiesStore {
        return object : SessionCookiesStore {
            /**
             * The context argument is not used; only the response header map is passed on to the
             * session manager.
             */
            override fun storeSessionCookies(
                context: Context,
                headerFields: Map<String, List<String>>
            ) {
                sessionManager.setCookieFromHeader(headerFields)
            }

            override fun getSessionCookies(): String? {
                return sessionManager.cookie
            }
        }
    }

    @Provides
    @Singleton
    fun provideAPIClient(
        api: API,
        apiClientCompat: APIClientCompat,
        sessionCookiesStore: SessionCookiesStore
    ): APIClient {
        return APIClient(apiClientCompat, api, sessionCookiesStore)
    }

    @Provides
    @Singleton
    fun provideISessionProvider(sessionManager: SessionManager): ISessionProvider {
        // Returns the same SessionManager object under the ISessionProvider type, so session reads
        // through either binding see the same state.
        return sessionManager
    }

    @Provides
    @Singleton
    fun provideAPIClientCompat(
        appContext: Context,
        sessionManager: SessionManager,
        @Named("is_tablet") isTablet: Boolean
    ): APIClientCompat {
        // The API client gets a cookie jar backed by sessionManager and allows up to 10 concurrent
        // requests per host; the audio client gets neither change and keeps its builder's
        // settings.
        val apiClient = APIClientHelper.apiBuilder(appContext).cookieJar(CustomCookieJar(sessionManager)).build().also { it.dispatcher().maxRequestsPerHost = 10 }
        val audioClient = APIClientHelper.audioBuilder(appContext).build()
        return APIClientCompat(apiClient, audioClient,isTablet)
    }


    @Provides
    fun providePicasso(): Picasso {
        // This binding is not scoped, but Picasso.get() returns Picasso's global instance, so
        // every injection gets the same object.
        return Picasso.get()
    }

    @Provides
    @Named("profile_database")
    fun provideProfileDataBase(profileRepository: ProfileRepository): APIDataBase<Profile> {
        return object : APIDataBase<Profile> {
            override fun toDB(context: Context, type: String, id: String, t: Profile) {
                // A call on the main thread throws IllegalArgumentException before any write; the
                // check sits outside the try blocks, so the exception reaches the caller.
                require(!(Looper.getMainLooper() == Looper.myLooper())) { "IO on main thread" }
                // Profiles whose isSuccess is false are dropped without touching either store.
                if (!t.isSuccess) {
                    return
                }
                // A repository failure is only printed, and the content provider write below still
                // runs.
                try {
                    profileRepository.insert(type,id,t)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE/$id")
                    val ops = ArrayList<ContentProviderOperation>()
                    // The delete and the insert go in one applyBatch call, so rows matching the
                    // given type and id are removed before the new row is added; the delete
                    // selection uses the type and id arguments, while the inserted row takes
                    // refType and refValue from t.
                    ops.add(
                        ContentProviderOperation.newDelete(uri)
                            .withSelection("refType=? AND profileId=?", arrayOf(type, id)).build()
                    )
                    val cv = ContentValues()
                    cv.put("refType", t.refType)
                    cv.put("profileId", t.refValue)
                    cv.put("json", t.json)
                    cv.put("checksum", t.checksum)
                    ops.add(ContentProviderOperation.newInsert(uri).withValues(cv).build())
                    // Any exception from the batch is swallowed, so toDB returns normally.
                    context.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", ops)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    @Provides
    @Named("content_database")
    fun provideContentDataBase(): APIDataBase<Content> {
        return object : APIDataBase<Content> {
            override fun toDB(context: Context, type: String, id: String, t: Content) {
                try {
                    // Invalid content is skipped silently; the main-thread check sits inside the
                    // try, so a main-thread call here returns without writing instead of throwing.
                    if (t.isValid) {
                        require(!(Looper.getMainLooper() == Looper.myLooper())) { "IO on main thread" }
                        val contentResolver = context.contentResolver
                        val contentUri = Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT")
                        // Upsert by content_id: update first and insert only when no row matched.
                        // For example, the first save of id "42" updates 0 rows and inserts, and a
                        // later save updates 1 row and skips the insert.
                        if (contentResolver.update(
                                contentUri,
                                t.toContentCV(),
                                "content_id=?",
                                arrayOf(id)
                            ) == 0
                        ) {
                            contentResolver.insert(contentUri, t.toContentCV())
                        }
                        val detailUri =
                            Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL")
                        // The detail table follows the same update-then-insert steps with the same
                        // id, whatever happened with the first table.
                        if (contentResolver.update(
                                detailUri,
                                t.toContentDetailCV(),
                                "content_id=?",
                                arrayOf(id)
                            ) == 0
                        ) {
                            contentResolver.insert(detailUri, t.toContentDetailCV())
                        }

                        // On every valid save, isSupportLyricSnap decides whether t.refValue is
                        // blocked or unblocked, so the latest save wins; the key is refValue, not
                        // the id argument.
                        if (t.isSupportLyricSnap){
                            LyricsnapBlacklistTable.unblock(t.refValue)
                        }else{
                            LyricsnapBlacklistTable.block(t.refValue)
                        }

                    }
                } catch (ignore: Exception) {
                }
            }

        }
    }
}
