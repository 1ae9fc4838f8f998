/*
 * Fetches rolling lyrics for one pid and checks the server's result code before handing the data
 * on. call(pid) rejects an empty pid, or stores it and starts the request. The stored pid is then
 * sent through params(), and parse() reads the body with a Gson that uses GetLyricDeserializer for
 * RollingLrc. Each parsed response goes through checkResultCode, which either passes it on or
 * fails the stream. The work is subscribed on the io scheduler and delivered on the Android main
 * thread.
 */
package com.ralvolin.moov.network.api.player

import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.api.APICall
import com.ralvolin.moov.network.api.parseJSONResponse
import com.ralvolin.moov.network.api.player.model.RollingLrc
import com.ralvolin.moov.network.api.player.parser.GetLyricDeserializer
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

class LyricAPI(wrapper: APICall.APIWrapper) : APICall<RollingLrc>(wrapper) {
    override val key: String = "moov/api/lyric/getLyric"
    /**
     * Kept in a field so params() can read it, so it holds the pid from the latest successful
     * call(pid).
     */
    private var pid = ""

    fun call(pid: String): Observable<GsonResponse<RollingLrc>> {
        // An empty pid is reported as an Observable error, so subscribers get it in onError and no
        // request is started.
        return if (pid.isEmpty()) Observable.error<GsonResponse<RollingLrc>>(
            IllegalArgumentException("Network.Error.MissingParameter"))
        else {
            this.pid = pid
            return call()
        }
    }

    /**
     * The result code check is part of the stream, so a bad code arrives as onError on the main
     * thread like any network failure.
     */
    override fun call() =
        super.call()
            .flatMap { checkResultCode(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun parse(response: Response): Observable<GsonResponse<RollingLrc>> {
        // A new Gson is built for each response from gsonBuilder(), so RollingLrc is always read
        // by the lyric deserializer.
        val gson = gsonBuilder().create()
        val type = RollingLrc::class.java
        return parseJSONResponse(response, type, gson)
    }

    override fun params(): SimpleArrayMap<String, String>? =
        SimpleArrayMap<String, String>().apply {
            put("pid", pid)
        }

    override fun headers(): HashMap<String, String>? =
        HashMap<String, String>().apply {
            // 86400 seconds is 24 hours of allowed caching.
            put("Cache-Control", "max-age=86400")
        }

    override fun gsonBuilder(): GsonBuilder = GsonBuilder().apply {
        val lyricType = RollingLrc::class.java
        val parser = GetLyricDeserializer()
        registerTypeAdapter(lyricType, parser)
    }

    private fun checkResultCode(response: GsonResponse<RollingLrc>) =
        Observable.fromCallable<GsonResponse<RollingLrc>> {
            // "0" passes the response through, "98" fails with BlockedContent, and any other value
            // fails with FailResultCode; throwing inside fromCallable turns these into stream
            // errors.
            when (response.model.resultCode) {
                "0" -> response
                "98" -> throw GsonResponseException(response, "Network.Error.BlockedContent")
                else -> throw GsonResponseException(response, "Network.Error.FailResultCode")
            }
        }
}
