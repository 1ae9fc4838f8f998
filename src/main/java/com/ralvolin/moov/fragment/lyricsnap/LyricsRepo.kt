/*
 * Loads lyrics for one content id from two sources in turn and hands one string to the callback.
 * load cancels any earlier load, clears both lyric fields, then runs fromAPI and afterwards
 * fromContent through RxUtils.runFromNewThreadToMain. Both sources write into mRollingLyrics and
 * mLyrics. On completion, rolling lyrics win over plain lyrics, and if both are empty the callback
 * gets onFail. Rolling lyrics fetched from the API are also written to the CONTENT_DETAIL provider
 * row. getLyrics reads the same fields, so it shows whatever the latest load has set so far.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.core.parser.GsonImpl
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.Repository
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.api.player.model.RollingLrc
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse

import javax.inject.Inject

import okhttp3.Response

import rx.Observable
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1

class LyricsRepo @Inject constructor(
        appHolder: AppHolder,
        private val mAPIClient: APIClient,
        private val mediaContentProvider: MediaContentProvider
) : Repository<RepositoryCallback<in String>>() {

    private val mContext: Context = appHolder.app.getApplicationContext()
    /**
     * Holds the running load so the next load can cancel it; otherwise an older chain could write
     * its lyrics into fields reset for a new id.
     */
    private var mLoadSub: Subscription? = null
    private var mContentId: String? = null
    private var mRollingLyrics: String? = null
    private var mLyrics: String? = null

    fun load(contentId: String) {
        mContentId = contentId
        // Unsubscribe happens before the fields are cleared so the earlier chain cannot refill
        // them afterwards.
        if (mLoadSub != null) {
            mLoadSub!!.unsubscribe()
        }
        mRollingLyrics = null
        mLyrics = null
        // concat subscribes to fromContent only after fromAPI completes. API errors become a null
        // item there, so the content step still runs. A non-empty rollingLyrics from the content
        // record replaces the API value.
        mLoadSub = Observable.concat(fromAPI(), fromContent())
                .compose<Boolean>(RxUtils.runFromNewThreadToMain<Boolean>())
                .subscribe(Action1<Boolean> {
                }, Action1<Throwable> { throwable -> throwable.printStackTrace() }, Action0 {
                    // Runs only if both streams complete. An error from fromContent reaches the
                    // error action, which just prints it, so the callback then gets neither
                    // onReady nor onFail.
                    val rollingLyrics = mRollingLyrics
                    if (rollingLyrics != null && !TextUtils.isEmpty(rollingLyrics)) {
                        callback?.onReady(rollingLyrics)
                        return@Action0
                    }
                    val lyrics = mLyrics
                    if (lyrics != null && !TextUtils.isEmpty(lyrics)) {
                        callback?.onReady(lyrics)
                        return@Action0
                    }
                    callback?.onFail("Error.Unknown")
                })
    }

    /**
     * Falls back to mLyrics when the rolling lyrics are null or empty; the result is null if
     * neither source gave any.
     */
    fun getLyrics(): String? {
        return if (TextUtils.isEmpty(mRollingLyrics)) mLyrics else mRollingLyrics
    }

    private fun fromContent(): Observable<Boolean> {
        return mediaContentProvider.fetchContent(mContentId ?: "", false).doOnNext(object : Action1<Content> {
            override fun call(content: Content) {
                // Only non-empty values are copied, so an empty field in the record keeps what the
                // API step already set.
                if (!TextUtils.isEmpty(content.rollingLyrics)) {
                    mRollingLyrics = content.rollingLyrics
                }
                if (!TextUtils.isEmpty(content.lyrics)) {
                    mLyrics = content.lyrics
                }
            }
        }).flatMap(object : Func1<Content, Observable<Boolean>> {
            override fun call(content: Content): Observable<Boolean> {
                // Emits true per content item only to signal progress; the subscriber ignores the
                // value.
                return Observable.just(true)
            }
        })
    }

    private fun fromAPI(): Observable<Boolean> {
        val contentId = mContentId ?: ""
        return mAPIClient.getRollingLyric(contentId)
                .flatMap(object : Func1<Response, Observable<GsonResponse<RollingLrc>>> {
                    override fun call(response: Response): Observable<GsonResponse<RollingLrc>> {
                        return RxUtils.parseJSONResponse(response, RollingLrc::class.java, GsonImpl.GetLyric())
                    }
                })
                .retry(3)
                .flatMap(object : Func1<GsonResponse<RollingLrc>, Observable<GsonResponse<RollingLrc>>> {
                    override fun call(response: GsonResponse<RollingLrc>): Observable<GsonResponse<RollingLrc>> {
                        val model = response.model
                        if (model != null) {
                            val result = model.resultCode
                            if (result != null) {
                                // Only code "0" passes on. Code "98" clears the stored rolling
                                // lyrics and then still fails, like any other code, a null code or
                                // a null model.
                                if (result.equals("0", ignoreCase = true)) {
                                    return Observable.just(response)
                                } else if (result.equals("98", ignoreCase = true)) {
                                    // Result code 98: clear the cached rolling lyrics of this content
                                    val cv = ContentValues()
                                    cv.putNull("rolling_lyrics")
                                    mContext.getContentResolver().update(
                                            Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL"),
                                            cv,
                                            "content_id=?",
                                            arrayOf<String?>(contentId)
                                    )
                                }
                            }
                        }
                        return Observable.error(GsonResponseException(response, "Network.Error.FailResultCode"))
                    }
                })
                .flatMap(object : Func1<GsonResponse<RollingLrc>, Observable<String>> {
                    override fun call(response: GsonResponse<RollingLrc>): Observable<String> {
                        // The model is non-null here because the previous step passes only
                        // responses whose model had result code "0".
                        return Observable.just(response.model!!.lrc)
                    }
                })
                .doOnNext(object : Action1<String> {
                    override fun call(lyrics: String?) {
                        // A provider write failure is caught so the fetched lyrics still reach
                        // mRollingLyrics.
                        try {
                            val cv = ContentValues()
                            cv.put("rolling_lyrics", lyrics)
                            mContext.getContentResolver().update(
                                    Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_DETAIL"),
                                    cv,
                                    "content_id=?",
                                    arrayOf<String?>(contentId)
                            )
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                })
                .onErrorReturn(object : Func1<Throwable, String> {
                    // Turns every upstream error (network, parse or bad result code) into one null
                    // item, so the stream completes and concat moves on to fromContent.
                    override fun call(throwable: Throwable): String? {
                        return null
                    }
                })
                .doOnNext(object : Action1<String> {
                    override fun call(lyrics: String?) {
                        // A null or empty value leaves the field as it was, which is null right
                        // after load resets it.
                        if (!TextUtils.isEmpty(lyrics)) {
                            mRollingLyrics = lyrics
                        }
                    }
                })
                .flatMap(object : Func1<String, Observable<Boolean>> {
                    override fun call(rollingLrc: String?): Observable<Boolean> {
                        return Observable.just(true)
                    }
                })
    }
}
