/*
 * Turns a media id URI into a Playlist. The profile type "UPL" is handed to UserPlaylistProvider.
 * Any other profile is loaded as a Profile, first from a local content provider and then from
 * ProfileAPI, and its contents become playlist items. When "download_only" is set, the items are
 * filtered through MusicHelper.filterDownloadOnly. Without "force_load", the cached and network
 * profiles are concatenated, so one subscription can emit two playlists, cached first.
 */
package com.ralvolin.moov.music.impl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.cache.ObjectCache
import rx.Observable

class ProfileProvider(
    private val context: Context,
    private val userPlaylistProvider: UserPlaylistProvider,
    private val profileAPI: ProfileAPI,
    private val downloadManager: DownloadManager,
    private val cache: ObjectCache
) : IMusicProvider.Impl<Playlist> {

    override fun fetch(mediaId: String): Observable<Playlist> {
        val profileType = Uri.parse(mediaId).getQueryParameter("profileType")

        val observable: Observable<Playlist>
        // A null profileType also takes the else branch, where fetchProfile reports it as "missing
        // profile type".
        when (profileType) {
            "UPL" -> observable = userPlaylistProvider.fetch(mediaId)

            else -> observable = fetchProfile(mediaId)
        }
        return observable
    }

    private fun fetchProfile(mediaId: String): Observable<Playlist> {
        val uri = Uri.parse(mediaId)

        val observable: Observable<Playlist>
        val profileType = uri.getQueryParameter("profileType")
        if (profileType != null) {
            val profileId = uri.getQueryParameter("profileId")
            if (profileId != null) {
                val download = uri.getQueryParameter("download_only") == "true"
                val forceLoad = uri.getQueryParameter("force_load") == "true"
                // Each Profile emitted upstream (a cache hit, then the network result) passes
                // through both maps and becomes its own Playlist.
                observable = fetchProfile(profileType, profileId, forceLoad)
                    .map { profile ->
                        val playlist = Playlist(mediaId, profile.title, profile.subtitle, profile.thumbnail)
                        // A profile with null contents becomes an empty playlist.
                        playlist.put(MusicHelper.convert(profile.contents ?: ArrayList(), cache))
                        playlist
                    }
                    .map { playlist ->
                        if (download) {
                            val list = ArrayList<MediaMetadataCompat>()
                            for (metadataCompat in playlist.list) {
                                // An item whose description or mediaId is null is checked with an
                                // empty id.
                                if (MusicHelper.filterDownloadOnly(downloadManager, metadataCompat.description?.mediaId ?: "", false)) {
                                    list.add(metadataCompat)
                                }
                            }
                            playlist.put(list)
                        }
                        playlist
                    }
            } else
                observable = Observable.error(IllegalArgumentException("missing profile id"))
        } else
            observable = Observable.error(IllegalArgumentException("missing profile type"))

        return observable
    }

    private fun fetchProfile(profileType: String, profileId: String, forceLoad: Boolean = false): Observable<Profile> {
        // forceLoad skips the local cache. Otherwise concat subscribes to the network only after
        // the cache observable completes. A network failure therefore still ends the stream with
        // an error, even after a cached playlist was emitted.
        return if (forceLoad)
            fromNetwork(profileType, profileId)
        else
            Observable.concat(fromDB(profileType, profileId), fromNetwork(profileType, profileId))
    }

    private fun fromNetwork(refType: String, refValue: String): Observable<Profile> {
        // Deferred until subscription, and any exception from the call becomes onError.
        return Observable.fromCallable { profileAPI.blockingCall(refType, refValue) }
    }

    private fun fromDB(refType: String, refValue: String): Observable<Profile> {
        return Observable
                .create(Observable.OnSubscribe<String> { subscriber ->
                    if (subscriber == null) return@OnSubscribe

                    var cursor: Cursor? = null
                    try {
                        if (!subscriber.isUnsubscribed) {
                            // The two selection arguments are bound in order, refValue to
                            // profileId and refType to refType.
                            cursor = context.contentResolver.query(
                                Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null,
                                "SELECT json FROM profile WHERE profileId=? AND refType=?",
                                arrayOf(refValue, refType), null)
                            // Both a null cursor and zero rows count as a cache miss. The error is
                            // swallowed further down, so only the network result is used.
                            if (cursor == null || cursor.count == 0)
                                throw IllegalArgumentException("DataBase.Error.NoResult")

                            while (cursor.moveToNext()) {
                                val json = cursor.getString(0)
                                // An empty json in any row aborts the scan with an error, even if
                                // earlier rows were already emitted.
                                if (!TextUtils.isEmpty(json))
                                    subscriber.onNext(json)
                                else
                                    throw IllegalArgumentException("DataBase.Error.NoResult")
                            }
                        }
                    } catch (e: Exception) {
                        subscriber.onError(e)
                        return@OnSubscribe
                    } finally {
                        // The finally block closes the cursor on both the success path and the
                        // error path.
                        if (cursor != null)
                            cursor.close()
                    }
                    // Runs only when no error was delivered.
                    subscriber.onCompleted()
                })
                .map { json -> profileAPI.gsonBuilder().create().fromJson(json, Profile::class.java) }
                // A missing or broken cache entry falls through to the network
                .onErrorResumeNext(Observable.empty())
    }
}
