/*
 * Keeps the last downloaded menu in memory and serves it again unless a forced load clears it.
 * Requests run on an IO thread and report to the callback on the main thread, skipping responses
 * identical to the cached menu.
 */
package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.data.Repository
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.network.api.menu.MenuAPI
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.utils.L
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MenuRepo(private val api: MenuAPI) : Repository<RepositoryCallback<in Menu>>() {

    var menu: Menu? = null
    private var loadSub: Subscription? = null

    override fun load() {
        // The parameterless load always forces a fresh request.
        load(true)
    }

    fun load(forceLoad: Boolean) {
        if (forceLoad) {
            menu = null
        }

        menu?.let {
            callback?.onReady(it)
            return
        }

        // Cancels an earlier request so two responses cannot both update menu.
        loadSub?.unsubscribe()

        loadSub = api.concatCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ menu ->
                    if (menu.isSame(this@MenuRepo.menu)) {
                        L.i("same -> no change")
                    } else {
                        L.i("update (${menu.checksum})")
                        this@MenuRepo.menu = menu
                        callback?.onReady(menu)
                    }
                }, { error ->
                    error.printStackTrace()

                    if (error is GsonResponseException) {
                        // Only a GsonResponseException passes its message on; every other error
                        // becomes Error.Unknown.
                        callback?.onFail(error.message ?: "Error.Unknown")
                    } else {
                        callback?.onFail("Error.Unknown")
                    }
                })
    }
}
