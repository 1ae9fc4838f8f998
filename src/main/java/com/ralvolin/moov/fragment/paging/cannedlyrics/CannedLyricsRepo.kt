/*
 * Loads the canned lyric for one category and hands it to the repository callback. init must run
 * before load, which otherwise throws IllegalStateException. If a lyric is already held and a
 * callback is set, load replays that lyric. Otherwise it subscribes to the cached copy followed by
 * a network call, composed with RxUtils.runFromNewThreadToMain. Each network response's JSON is
 * stored under a per-category key, so the next load can emit it first. release clears every
 * subscription in the composite.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import android.text.TextUtils
import com.anupcowkur.reservoir.Reservoir
import com.ralvolin.moov.base.model.CannedLyric
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.Repository
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.network.api.profile.CannedLyricAPI
import com.ralvolin.moov.utils.L
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class CannedLyricsRepo @Inject constructor(private val api: CannedLyricAPI) : Repository<RepositoryCallback<CannedLyric>>() {

    private val mCompositeSubscription: CompositeSubscription = CompositeSubscription()
    
    private var mCategoryId: String? = null
    /**
     * Holds the last lyric delivered. onSuccess replaces it only when the new response is not
     * isSame, so a cache hit followed by an unchanged API result reaches onReady once.
     */
    private var mCannedLyric: CannedLyric? = null
    private var mLoadSub: Subscription? = null

    fun init(categoryId: String) {
        mCategoryId = categoryId
    }

    override fun release() {
        super.release()
        mCompositeSubscription.clear()
    }

    fun load() {
        if (mCategoryId == null) {
            throw IllegalStateException("please setup before load")
        }
        if (mCallback != null && mCannedLyric != null) {
            mCallback?.onReady(mCannedLyric)
        } else {
            // In RxJava 1, CompositeSubscription.remove also unsubscribes, so only the newest load
            // stays active.
            if (mLoadSub != null) {
                mCompositeSubscription.remove(mLoadSub)
                mLoadSub = null
            }
            // concat subscribes to fromAPI only after fromCache completes, so a cached value
            // reaches onSuccess before the network value.
            mLoadSub = Observable.concat(fromCache(), fromAPI())
                    .compose(RxUtils.runFromNewThreadToMain<CannedLyric>())
                    .subscribe({ response -> onSuccess(response) }, { throwable -> onFail(throwable) })
            mCompositeSubscription.add(mLoadSub!!)
        }
    }

    private fun fromCache(): Observable<CannedLyric> {
        return Observable.create { subscriber ->
            if (!subscriber.isUnsubscribed) {
                try {
                    val gson = Reservoir.get(key(), String::class.java)
                    val builder = api.gsonBuilder()
                    val response = builder.create().fromJson(gson, CannedLyric::class.java)
                    // Only a non-null, isSuccess parse is emitted; otherwise this source completes
                    // without emitting anything.
                    if (response != null && response.isSuccess) {
                        subscriber.onNext(response)
                        L.i("from cache")
                    }
                } catch (exception: Exception) {
                    // A NullPointerException from reading or parsing is logged as "no cache", and
                    // any other exception is printed. Either way the stream still completes below.
                    if (exception is NullPointerException) {
                        L.i("no cache")
                    } else {
                        exception.printStackTrace()
                    }
                }

                // Completing is what lets concat move on to fromAPI, even after a cache failure.
                subscriber.onCompleted()
            }
        }
    }

    private fun fromAPI(): Observable<CannedLyric> {
        // load's null check runs before this. Each response's raw json is cached before its model
        // is emitted.
        return api.call(null, mCategoryId!!)
                .doOnNext { response -> cache(response.json) }
                .flatMap { cannedLyricGsonResponse ->
                    Observable.just(
                            cannedLyricGsonResponse.model
                    )
                }
    }

    private fun onSuccess(response: CannedLyric?) {
        if (response != null && mCallback != null && !response.isSame(mCannedLyric)) {
            mCannedLyric = response
            mCallback?.onReady(mCannedLyric)
        }
    }

    private fun onFail(throwable: Throwable) {
        throwable.printStackTrace()
        if (mCallback != null) {
            mCallback?.onFail("Error.Unknown")
        }
    }

    private fun cache(json: String) {
        try {
            // Null or empty json is not stored, which leaves any earlier cached copy in place.
            if (!TextUtils.isEmpty(json)) {
                L.i("cache " + json)
                Reservoir.put(key(), json)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    private fun key(): String {
        // The key is per category; for example, category "42" gives "CLC_42".
        return "CLC_$mCategoryId"
    }
}
