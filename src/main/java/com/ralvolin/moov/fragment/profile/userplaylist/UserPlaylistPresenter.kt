/*
 * Presents a user's own playlist screen. Repo callbacks (header, items) are forwarded to the
 * attached view, user actions are turned into media ids for play and shuffle, and the download and
 * "more" panels are opened from Rx streams. attachView registers this presenter as the repo
 * callback, setup or onPlaylistIdChange stores the playlist id, and load sends that id with the
 * current filter to the repo. filterInfo is read from shared preferences under the "UPL" key and
 * adds query parameters to media ids. Download and "more" subscriptions live in one
 * CompositeSubscription that pause clears.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.content.SharedPreferences
import android.support.design.widget.BottomSheetDialogFragment
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.profile.ProfileContract
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.activities.running.running.service.model.Triplets
import com.ralvolin.moov.utils.kotlin.toast
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class UserPlaylistPresenter(private val repo: UserPlaylistRepo,
                            private val sessionManager: SessionManager,
                            @Named("setting") sharedPreferences: SharedPreferences,
                            private val paletteExtractor: PaletteExtractor,
                            private val downloadManager: DownloadManager,
                            private val tutorialManager: TutorialManager,
)
    : ProfileContract.PlaylistPresenter, AbsPresenter<ProfileContract.UserPlaylistView>(),
        UserPlaylistRepo.Callback, FilterCallback {

    /**
     * clear() in pause unsubscribes pending work but leaves the container usable, so later clicks
     * can still add to it.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Each click removes the previous subscription from the container before storing the new one,
     * so only the latest request is tracked.
     */
    private var downloadSub: Subscription? = null
    private var moreSub: Subscription? = null
    private var filterInfo: FilterInfo
    /**
     * Stays empty until setup or onPlaylistIdChange runs, so a load before that passes "" to the
     * repo.
     */
    private var playlistId = ""
    /**
     * Set once in init from the filter and repo state; nothing shown here updates it afterwards.
     */
    var isFilterEnable = false
    var isDownloadEnable = false

    init {
        filterInfo = FilterInfo(sharedPreferences, "UPL")
        isFilterEnable = filterInfo.isEnable
        isDownloadEnable = repo.hasAudioContents()
    }

    override fun attachView(view: ProfileContract.UserPlaylistView) {
        super.attachView(view)
        // Registered after super.attachView so repo callbacks can reach the view.
        repo.setCallback(this)
    }

    override fun setup(profileId: String, autoPlay: Boolean) {
        // The autoPlay flag is ignored; only the id is kept.
        this.playlistId = profileId
    }

    override fun autoPlay() {

    }

    override fun onPlaylistFail(errorCode: Int) {

    }

    override fun resume() {
        // Resets the filter without reloading; items refresh on the next load.
        filterInfo.resetFilter()
    }

    override fun pause() {
        super.pause()
        compositeSubscription.clear()
    }

    override fun onPlaylistIdChange(newPlaylistId: String) {
        this.playlistId = newPlaylistId
    }

    override fun onHeaderReady(title: String?, description: String?, image: String?) {
        // The view itself is the palette callback, so colours extracted from the header image go
        // straight to it.
        paletteExtractor.setCallback(view)
        paletteExtractor.extract(image)

        view?.showTitle(title ?: "N/A")
        view?.showDescription(description ?: "N/A")
        view?.showImage(image)
        // A null or empty nickname falls back to the creation string, so the !! branch only sees a
        // non-empty value.
        view?.showAuthor(sessionManager.getUser()?.nickname.let {
            if (it.isNullOrEmpty())
                getString(R.string.my_playlist_creation)
            else
                it!!
        })
        view?.showProfilePic(sessionManager.getUser()?.profilePic ?: "")
        view?.showMore(true)
    }

    override fun onItemsReady(items: List<BaseVM>) {
        view?.updateFilter(filterInfo.isEnable)
        view?.updateShuffle(repo.hasContents())
        view?.showResult(items)
        // Tutorial step 0 is shown only after items arrive.
        if (tutorialManager.isReady(0))
            view?.showTutorial()
    }

    override fun onShuffle() {
        // Example: base id plus "&shuffle=true", then "&download_only=true" if download-only is
        // set; unlike onPlay, no sort_by is added.
        var mediaId = MediaIDHelper.createMediaIDFromProfile("UPL", playlistId, "unknown") + "&shuffle=true"

        if (filterInfo.isDownloadOnly) {
            mediaId += "&download_only=true"
        }

        play(mediaId)
    }

    override fun onBookmarkClick() {

    }

    override fun openFilter() {
        view?.showFilterPopup(filterInfo)
    }

    override fun resetFilter() {
        filterInfo.resetFilter()
        load()
    }

    override fun sortBy(filterInfo: IFilterInfo) {
        // Any IFilterInfo that is not a FilterInfo throws ClassCastException here.
        this.filterInfo = filterInfo as FilterInfo
        load()
    }

    override fun onDownloadClick() {
        downloadSub?.let { compositeSubscription.remove(it) }
        downloadSub = repo.getAudioContentIds()
                .subscribe({ ids ->
                    try {
                        (view as BaseFragment?)?.tryDownload(ids, repo.getImage(), repo.getTitle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { toast(context, R.string.download_not_supported) })
        compositeSubscription.add(downloadSub!!)

        GA_Download("click_download_playlist", GA_ScreenView())
    }

    fun onPlay(mediaId: String) {
        // Example: "abc" with download-only and an active sort of "date" becomes
        // "abc&download_only=true&sort_by=date".
        var mediaId = mediaId
        if (filterInfo.isDownloadOnly) {
            mediaId += "&download_only=true"
        }

        if (filterInfo.isActive) {
            mediaId += "&sort_by=" + filterInfo.sortBy
        }

        play(mediaId)
    }

    override fun load() {
        repo.load(playlistId, filterInfo)
    }

    override fun onMoreClick() {
        // Three sources feed the panel: auto-download state, menu entries, and whether any
        // playlist item is already downloaded.
        val o1 = downloadManager.isAutoDownloadOn("UPL", playlistId)
        val o2 = repo.moreList
        // Errors in the downloaded check become false, so a failure there does not stop the panel
        // from opening.
        val o3 = repo.getAudioContentIds()
                .flatMap { downloadManager.hasDownloadedItem(it) }
                .onErrorReturn { false }

        moreSub?.let { compositeSubscription.remove(it) }
        // auto-download state, menu items and downloaded state feed the bottom sheet
        moreSub = Observable.zip(o1, o2, o3, { isAutoDownloadOn, moreList, hasDownloadedItem ->
            Triplets(isAutoDownloadOn, moreList, hasDownloadedItem)
        })
                .subscribe({
                    // zip emits only after all three sources emit. first is auto-download, second
                    // is the menu list, third is the downloaded state; note the order they are
                    // passed to newInstance.
                    try {
                        val title = repo.getTitle()
                        val bottomSheet = UserPlaylistBottomSheet.newInstance(
                                playlistId,
                                title ?: "",
                                repo.getDescription(),
                                repo.getImage(),
                                it.second,
                                filterInfo.isEnable,
                                it.first,
                                it.third)

                        bottomSheet.setCallback(object : UserPlaylistBottomSheet.Callback {
                            override fun updateHeader() {
                                // Editing the header from the panel reloads the whole playlist.
                                load()
                            }

                            override fun onPlaylistDeleted() {
                                // Uses the title read when the panel opened, not a refreshed one.
                                toast(context, String.format(getString(R.string.my_collection_removed1), title))
                            }
                        })
                        showBottomSheet(bottomSheet as BottomSheetDialogFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })
        compositeSubscription.add(moreSub!!)
        GA_MorePanel("click_top", GA_ScreenView())
    }
}
