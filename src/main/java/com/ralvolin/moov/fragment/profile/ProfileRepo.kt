/*
 * Loads a `Profile` by reference type and value and reports it to the repository callback on the
 * main thread. In offline mode only the local database is read; online, the database result is
 * followed by the API result. Each emission that differs from the cached profile replaces the
 * cache and is delivered. Later `load` calls return the cache at once. An error is reported only
 * while no profile has arrived yet. JSON read from the database is kept so that each API result
 * can be passed with it to `SyncDownloadJob`.
 */
package com.ralvolin.moov.fragment.profile

import android.text.TextUtils
import com.ralvolin.moov.App
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.data.Repository
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.job.SyncDownloadJob
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.utils.L
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ProfileRepo(private val app: App, private val networkManager: NetworkManager, private val api: ProfileAPI) : Repository<RepositoryCallback<in Profile>>() {
    /**
     * Last delivered profile; once set, `load` answers from it and no longer subscribes.
     */
    private var mProfile: Profile? = null
    private val mCompositeSubscription = CompositeSubscription()
    private var mLoadSub: Subscription? = null
    /**
     * Set by each database emission; stays null if the database emitted nothing before the API
     * result.
     */
    private var json: String? = null

    override fun release() {
        super.release()

        // `clear` unsubscribes every tracked load, and the composite remains usable for later
        // loads.
        mCompositeSubscription.clear()
    }

    fun load(refType: String, refValue: String) {
        val profile = mProfile
        if (profile != null) {
            callback?.onReady(profile)
            return
        }

        // In RxJava 1, `remove` also unsubscribes, so a pending earlier load stops before a new
        // one starts.
        if (mLoadSub != null) {
            mCompositeSubscription.remove(mLoadSub)
        }
        val remote: Observable<Profile>
        if (networkManager.isOfflineMode) {
            L.i("offline mode")
            remote = fromDB(refType, refValue)
        } else {
            L.i("online mode")
            // Database errors are turned into an empty completion, so the API request still runs
            // after them; offline, a database error goes straight to the error handler.
            remote = fromDB(refType, refValue)
                    .onErrorResumeNext(Observable.empty())
                    .concatWith(fromAPI(refType, refValue))
        }
        mLoadSub = remote.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            when {
                                // Example: when the database and the API return profiles that
                                // `isSame` reports as matching, the callback fires only once.
                                it.isSame(mProfile) -> L.i("same -> no change")
                                else -> {
                                    L.i("update (${it.checksum})")

                                    mProfile = it
                                    callback?.onReady(it)
                                }
                            }
                        },
                        {
                            it.printStackTrace()

                            // Once any profile has been delivered, for example from the database,
                            // a later API failure is logged and not reported.
                            if (mProfile == null) {
                                if (it is GsonResponseException) {
                                    when {
                                        // Result codes 95 and 98 map to specific messages. Any
                                        // other code from GsonResponseException reports a generic error.
                                        !TextUtils.isEmpty(it.resultCode) && it.resultCode == "95" -> callback?.onFail("Error.PlaylistBlocked")
                                        !TextUtils.isEmpty(it.resultCode) && it.resultCode == "98" -> callback?.onFail("Error.PlaylistNotFound")
                                        else -> callback?.onFail("Error.Unknown")
                                    }
                                } else {
                                    val msg = it.message
                                    when {
                                        // A null or empty message falls through to the generic
                                        // error.
                                        msg?.isNotEmpty() ?: false -> callback?.onFail(msg!!)
                                        else -> callback?.onFail("Error.Unknown")
                                    }
                                }
                            }
                        })
        // Tracked so that `release` or the next `load` can cancel it.
        mCompositeSubscription.add(mLoadSub!!)
    }

    private fun fromDB(refType: String, refValue: String): Observable<Profile> {
        return ProfileHelper.fromDB(app.applicationContext, refType, refValue)
                .doOnNext { json = it.json }
    }

    private fun fromAPI(refType: String, refValue: String): Observable<Profile> {
        return ProfileHelper.fromAPI(api, refType, refValue)
                .doOnNext { SyncDownloadJob.runJobImmediately(json, it.json) }
    }
}
