/*
 * Builds the menu screen by loading banner and menu data through two repositories and merging them
 * with a MenuExtractor on a new thread before handing the result to the view. Both repository
 * callbacks lead into one synchronized extract step, which cancels any extraction still pending.
 * resume starts loading and listens for menu change events, pause drops the active subscriptions,
 * and stop ends them for good and releases both repositories.
 */
package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.data.RepositoryCallback
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.MenuAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.network.api.menu.model.Menu
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class MenuPresenter @Inject constructor(
        appHolder: AppHolder,
        menuAPI: MenuAPI,
        bannerAPI: BannerAPI,
        sessionManager: SessionManager,
        private val rxBus: RxBus
) : AbsPresenter<MenuContract.View>() {

    private val compositeSubscription = CompositeSubscription()
    private val menuRepo = MenuRepo(menuAPI)
    private val bannerRepo = BannerRepo(bannerAPI, sessionManager)
    private val extractor = MenuExtractor(appHolder, sessionManager)

    private var loadSub: Subscription? = null

    init {
        bannerRepo.callback = object : RepositoryCallback<Banner> {
            override fun onReady(data: Banner) = extract()

            // A failed banner load does not re-extract, but a failed menu load still does, so the
            // view is refreshed with whatever the extractor builds from the current, possibly
            // null, menu.
            override fun onFail(error: String) {}
        }

        menuRepo.callback = object : RepositoryCallback<Menu> {
            override fun onReady(data: Menu) = extract()

            override fun onFail(error: String) = extract()
        }
    }

    override fun resume() {
        load(false)
        subscribeMenuChange()
    }

    override fun pause() {
        // clear leaves the composite reusable for the next resume, whereas unsubscribe in stop
        // makes any later add unsubscribe immediately.
        compositeSubscription.clear()
    }

    override fun stop() {
        compositeSubscription.unsubscribe()
        menuRepo.release()
        bannerRepo.release()
    }

    @Synchronized
    private fun extract() {
        // Removing the old subscription from the composite also unsubscribes it, so only the
        // newest extraction reaches the view.
        loadSub?.let { compositeSubscription.remove(it) }

        bannerRepo.banner?.let { extractor.setBanner(it) }

        loadSub = Observable.fromCallable {
            extractor.extract(menuRepo.menu)
        }
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe({
                    // The view reads extractor.data rather than the callable's return value, so
                    // the extractor keeps its output as shared state between runs.
                    view?.showResult(extractor.data)
                }, { e -> e.printStackTrace() })
        compositeSubscription.add(loadSub!!)
    }

    fun load(forceLoad: Boolean) {
        bannerRepo.load()
        menuRepo.load(forceLoad)
    }

    private fun subscribeMenuChange() {
        // Selection changes are applied directly to the view without running another extraction.
        compositeSubscription.add(rxBus.toObservable(MenuChangeEvent::class.java)
                .subscribe({ e ->
                    // update view without extract the whole root
                    view?.updateSelectedItem(e.type, e.refType, e.refValue)
                }, { e -> e.printStackTrace() }))
    }
}
