/*
 * Runs one API request that a subclass defines: the subclass supplies the key, the query
 * parameters, the headers and a parse step, and call() joins them into an Observable of
 * GsonResponse. APIWrapper carries the shared context, the OkHttp client, the URL builder and
 * APICheck. When offline gating is on, the request starts only after the offline-mode and
 * connectivity checks emit.
 */
package com.ralvolin.moov.network.api

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.model.GsonResponse
import java.util.HashMap
import okhttp3.OkHttpClient
import okhttp3.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * [APICall]
 * <br></br>
 * Responsible for API constructing
 */
abstract class APICall<T>(private val wrapper: APIWrapper) {

    val context: Context = wrapper.context
    val language: Boolean
        get() = wrapper.apiCheck.language()
    val isTablet: Boolean
        get() = wrapper.apiCheck.isTablet()
    private var isHttps: Boolean = false

    abstract val key: String

    /**
     * Defaults to true, so the request runs directly; a subclass overrides this with false to put
     * the request behind the APICheck gates.
     */
    open val ignoreOfflineMode = true

    abstract fun params(): SimpleArrayMap<String, String>?

    abstract fun gsonBuilder(): GsonBuilder

    abstract fun parse(response: Response): Observable<GsonResponse<T>>

    open fun headers(): HashMap<String, String>? {
        return null
    }

    open fun isHttps(): Boolean {
        return isHttps
    }

    open fun call(): Observable<GsonResponse<T>> {
        val okHttpClient = wrapper.okHttpClient
        val url = wrapper.api.URL(key, params())
        val request = newCall(okHttpClient, url, headers())
                .flatMap { response -> parse(response) }
        var observable = request

        // flatMap subscribes to request once for each emission, so an error from either check
        // stops the request from ever running.
        if (!ignoreOfflineMode) {
            observable = wrapper.apiCheck.offlineMode(wrapper.context)
                    .flatMap { wrapper.apiCheck.networkConnected(wrapper.context) }
                    .flatMap { request }
        }
        // Network work runs on the IO scheduler, and results arrive on the Android main thread.
        observable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        return observable
    }

    class APIWrapper(val context: Context,
                     val okHttpClient: OkHttpClient,
                     val api: API, val apiCheck: APICheck)
}
