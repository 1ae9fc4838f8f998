/*
 * Publishes the client validation result on RxBus, first from the Reservoir cache and then from
 * ValidateClientAPI. fromAPI writes a successful raw response to the cache under KEY, and
 * fromCache reads the same key back on the next run, parsing it with the API's Gson setup.
 */
package com.ralvolin.moov.job

import com.anupcowkur.reservoir.Reservoir
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.network.api.validateclient.ValidateClient
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI
import com.ralvolin.moov.utils.L
import rx.Observable
import rx.Subscription

class ValidateClientJob(private val api: ValidateClientAPI,
                        private val rxBus: RxBus) : Job() {

    companion object {
        const val TAG = "ValidateClientJob"
        const val KEY = "validateClient"

        fun schedule() {
            val request = JobRequest.Builder(TAG)
                    .startNow()
                    .build()
            request.schedule()
        }
    }

    private var loadSub: Subscription? = null

    override fun onRunJob(params: Params): Result {
        // the cached result, if any, is sent before the fresh one from the API
        loadSub = Observable.concat(fromCache(), fromAPI())
                .subscribe({
                    // Subscribers can get two results per run and tell the cached one by its
                    // isCache flag; SUCCESS is returned before either arrives.
                    rxBus.send(it)
                }, {
                    it.printStackTrace()
                })
        return Result.SUCCESS
    }

    private fun fromAPI(): Observable<ValidateClient> {
        return api.call()
                .doOnNext {
                    if (it != null) {
                        try {
                            // Only an HTTP-successful response with result code "0" is cached;
                            // codes "63" and "64" are only logged, and any other code changes
                            // nothing.
                            if (it.response.isSuccessful) {
                                when (it.model.resultCode) {
                                    "0" -> Reservoir.put(KEY, it.json)
                                    "63" -> L.i("force upgrade")
                                    "64" -> L.i("optional upgrade")
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions here are only printed, so the response still goes on to
                            // map and reaches the bus.
                            e.printStackTrace()
                        }
                    }
                }.map {
            it.model
        }
    }

    private fun fromCache(): Observable<ValidateClient> {
        return Observable.create<ValidateClient> {
            try {
                val json = Reservoir.get(KEY, String::class.java)
                val vc = api.gsonBuilder().create().fromJson(json, ValidateClient::class.java)
                // A cached entry that parses but is not successful is not sent.
                if (vc != null && vc.isSuccess) {
                    L.i("from cache")
                    vc.isCache = true
                    it.onNext(vc)
                }
            } catch (e: java.lang.Exception) {
                // A missing cache entry shows up as a NullPointerException and counts as no cache,
                // not an error; any other failure is logged and also counts as no cache.
                if (e is NullPointerException) {
                    L.i("no cache")
                } else {
                    e.printStackTrace()
                }
            }
            // Completing in every case matters because concat only subscribes to fromAPI after
            // this source completes.
            it.onCompleted()
        }
    }
}
