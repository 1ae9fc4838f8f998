/*
 * Loads a banner for the session user and passes it to the repository callback. The banner is
 * cached, so later load calls answer at once without a network request. On a cache miss, any
 * earlier request is cancelled before the banner API is called on the IO scheduler. Results arrive
 * on the main thread and reach the callback only when isSame says they differ from the held
 * banner.
 */
package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.data.Repository
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.utils.L
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BannerRepo(private val api: BannerAPI, private val sessionManager: SessionManager) : Repository<RepositoryCallback<in Banner?>?>() {

    /**
     * Public and read by load as the cache; setting it back to null makes the next load hit the
     * API again.
     */
    var banner: Banner? = null
    private var loadSub: Subscription? = null

    override fun load() {
        // cached
        if (banner != null) {
            callback?.onReady(banner)
            return
        }

        // prevent multi-call
        loadSub?.unsubscribe()

        // launch api
        val user = sessionManager.user
        // A missing user or upgrade banner URL sends an empty string. Errors are only printed, so
        // the callback gets no failure signal.
        loadSub = api.call("1", user?.upgradeBannerUrl
                ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    // check if network updated
                    if (result.isSame(banner)) {
                        L.i("same -> no change")
                    } else {
                        L.i("update (" + result.checksum + ")")
                        banner = result
                        callback?.onReady(result)
                    }
                }, { it.printStackTrace() })
    }

}
