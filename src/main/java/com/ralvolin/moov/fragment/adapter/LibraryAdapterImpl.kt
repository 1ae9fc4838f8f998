/*
 * Binds a mixed list of view models to many kinds of RecyclerView view holder and turns taps on
 * those rows into events on public Rx subjects. The owning adapter supplies items through the
 * Adapter interface and forwards its create, bind, recycle, attach and detach callbacks here.
 * createViewHolder picks a holder from the view-type number, and onBindViewHolder dispatches on
 * the holder's class to one private bind method per kind. Player metadata arrives through
 * onMetadataChanged, which records the current media and queue IDs and broadcasts each change on
 * two internal subjects; bound rows and nested landing adapters listen to these to redraw their
 * playing state. Each row's subscriptions live in one CompositeSubscription that is cleared when
 * the adapter leaves the RecyclerView. Nested-list scroll state is saved when a holder is recycled
 * and restored when a row with the same key is bound again.
 */
package com.ralvolin.moov.fragment.adapter

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.holder.ActionItemVH
import com.ralvolin.moov.adapter.holder.CollectionChildHeader
import com.ralvolin.moov.adapter.holder.CollectionShuffleVH
import com.ralvolin.moov.adapter.holder.DownloadCounterVH
import com.ralvolin.moov.adapter.holder.DownloadItemVH
import com.ralvolin.moov.adapter.holder.EmptyImageVH
import com.ralvolin.moov.adapter.holder.EmptySearchSongVH
import com.ralvolin.moov.adapter.holder.EmptyVH
import com.ralvolin.moov.adapter.holder.GridArtistVH
import com.ralvolin.moov.adapter.holder.GridAudioVH
import com.ralvolin.moov.adapter.holder.GridProfileVH
import com.ralvolin.moov.adapter.holder.GridVideoVH
import com.ralvolin.moov.adapter.holder.ILottieVH
import com.ralvolin.moov.adapter.holder.IViewStateVH
import com.ralvolin.moov.adapter.holder.ListArtistVH
import com.ralvolin.moov.adapter.holder.ListAudioVH
import com.ralvolin.moov.adapter.holder.ListProfileVH
import com.ralvolin.moov.adapter.holder.ListVideoVH
import com.ralvolin.moov.adapter.holder.MenuBannerVH
import com.ralvolin.moov.adapter.holder.MenuFooterVH
import com.ralvolin.moov.adapter.holder.MenuFreeTrailHeaderVH
import com.ralvolin.moov.adapter.holder.MenuGuestHeaderVH
import com.ralvolin.moov.adapter.holder.MenuItemVH
import com.ralvolin.moov.adapter.holder.MenuPaidHeaderVH
import com.ralvolin.moov.adapter.holder.ModuleHeaderVH
import com.ralvolin.moov.adapter.holder.MyLyricSnapVH
import com.ralvolin.moov.adapter.holder.ResetFilterVH
import com.ralvolin.moov.adapter.holder.TextVH
import com.ralvolin.moov.adapter.holder.TherapyArtistPagerVH
import com.ralvolin.moov.adapter.holder.TherapyGridPagerVH
import com.ralvolin.moov.adapter.holder.TherapyInfoVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.adapter.toViewType
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.holder.SimpleVH
import com.ralvolin.moov.core.holder.model.BannerVM
import com.ralvolin.moov.core.holder.model.ButtonVM
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.running.holder.model.RunChartVM
import com.ralvolin.moov.core.running.holder.model.RunCheerContentHeadVM
import com.ralvolin.moov.core.running.holder.model.RunCheerFooterVM
import com.ralvolin.moov.core.running.holder.model.RunFeedbackHeaderVM
import com.ralvolin.moov.core.running.holder.model.RunFeedbackQuestionVM
import com.ralvolin.moov.core.running.holder.model.RunResultCheerSettingsVM
import com.ralvolin.moov.core.running.holder.model.RunResultHeaderVM
import com.ralvolin.moov.core.running.holder.model.RunResultModuleHeaderVM
import com.ralvolin.moov.core.running.holder.model.RunStartButtonVM
import com.ralvolin.moov.core.running.holder.model.SpinStartButtonVM
import com.ralvolin.moov.core.running.models.RunFeedback
import com.ralvolin.moov.core.running.models.RunProgram
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.landing.ContentGroupVM
import com.ralvolin.moov.fragment.overlay.OverlayEvent
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistVH
import com.ralvolin.moov.fragment.viewholder.CannedLyricVM
import com.ralvolin.moov.fragment.viewholder.ChildMenuVM
import com.ralvolin.moov.fragment.viewholder.DebugHistoryVH
import com.ralvolin.moov.fragment.viewholder.KBannerVH
import com.ralvolin.moov.fragment.viewholder.KButtonVH
import com.ralvolin.moov.fragment.viewholder.KCannedLyricVH
import com.ralvolin.moov.fragment.viewholder.KCardVH
import com.ralvolin.moov.fragment.viewholder.KChildMenuVH
import com.ralvolin.moov.fragment.viewholder.KCollectionModuleHeaderVH
import com.ralvolin.moov.fragment.viewholder.KDownloadModuleVH
import com.ralvolin.moov.fragment.viewholder.KModuleFooterVH
import com.ralvolin.moov.fragment.viewholder.KRunChartVH
import com.ralvolin.moov.fragment.viewholder.KRunCheerFooterVH
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackAnsVH
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackHeaderVH
import com.ralvolin.moov.fragment.viewholder.KRunFeedbackQuestionVH
import com.ralvolin.moov.fragment.viewholder.KRunResultChart
import com.ralvolin.moov.fragment.viewholder.KRunResultCheerContentHeadVH
import com.ralvolin.moov.fragment.viewholder.KRunResultCheerSettingsVH
import com.ralvolin.moov.fragment.viewholder.KRunResultHeaderVH
import com.ralvolin.moov.fragment.viewholder.KRunResultModuleHeaderVH
import com.ralvolin.moov.fragment.viewholder.LandingBannerVH
import com.ralvolin.moov.fragment.viewholder.LandingBlockVH
import com.ralvolin.moov.fragment.viewholder.LandingGridVH
import com.ralvolin.moov.fragment.viewholder.LandingListVH
import com.ralvolin.moov.fragment.viewholder.ListSectionHeaderPlayQueueVH
import com.ralvolin.moov.fragment.viewholder.RecentlyPlayVH
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.utils.L
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

/**
 * Holds only binding logic and per-row subscriptions. Item storage stays with the supplied
 * Adapter, so each bind method reads its model through getItem at bind time rather than keeping a
 * copy.
 */
class LibraryAdapterImpl(private val adapter: Adapter) {

    /**
     * Implemented by the owner to map an adapter position to its view model. A null result, or a
     * model of an unexpected class, makes most bind methods skip binding and leave the holder as
     * it was.
     */
    interface Adapter {
        fun getTargetItem(position: Int): BaseVM?
    }

    /**
     * Set by the owner; no bind method in this class reads it.
     */
    var contentProvider: MediaContentProvider? = null
    /**
     * Needed before list audio and list video rows with content are bound, since those binders
     * dereference it with !!. If it is null, the thrown exception is caught and printed, and that
     * row gets no bookmark, download or playing updates. It is also handed, possibly null, to the
     * landing list adapter and to confirmAndInvertBookmark.
     */
    var bookmarkManager: BookmarkManager? = null
    /**
     * Same precondition as bookmarkManager. The audio binder needs it on both of its branches, and
     * it is also passed to the landing list adapter.
     */
    var downloadManager: DownloadManager? = null

    /**
     * Holds every per-row subscription. Before adding a holder's new subscription, a bind method
     * removes the holder's previous one; in RxJava 1, remove also unsubscribes it. This way a
     * recycled holder never keeps reacting to events for the item it showed before.
     */
    private val compositeSubscription = CompositeSubscription()

    private fun getItem(position: Int) = adapter.getTargetItem(position)

    /**
     * Shared by the nested RecyclerViews of the recently-played and landing rows, so inner item
     * views can be reused across those rows instead of each nested list inflating its own.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()
    /**
     * Saved nested-list state, keyed by the holder's key. onViewRecycled writes it, and the
     * landing and recently-played binders read it back through setRecyclerView. A key with no
     * saved entry yields null.
     */
    private val states = Bundle()

    /**
     * Each public subject is created on first access and is only emitted to from this class; the
     * owner subscribes to act on it. playEvent carries a media ID to play: a row's mediaId, or a
     * star-song or collection ID from MediaIDHelper.
     */
    val playEvent by lazy { PublishSubject.create<String>() }
    /**
     * Receives the holder's bookmark result when a list audio or list video star is tapped.
     */
    val starEvent by lazy { PublishSubject.create<BookmarkEvent>() }
    /**
     * Carries vm.toBundle() of the list audio or list video row whose more button was tapped.
     */
    val moreEvent by lazy { PublishSubject.create<Bundle>() }
    /**
     * Carries a Key naming what to open. Several binders build keys from fixed types such as
     * SEARCH, DOWNLOAD, DOWNLOAD_SONG, COLLECTION or UPL; others use a key taken from the item.
     */
    val profileEvent by lazy { PublishSubject.create<Key>() }
    val moduleEvent by lazy { PublishSubject.create<Module>() }
    val runEvent by lazy { PublishSubject.create<RunProgram>() }
    /**
     * Both feedback subjects pair the feedback with an Int. For the emotion buttons the Int is 0,
     * 1 or 2; for an answer row it is the adapter position captured at bind.
     */
    val feedbackEmotionEvent by lazy { PublishSubject.create<Pair<RunFeedback, Int>>() }
    val feedbackAnsEvent by lazy { PublishSubject.create<Pair<RunFeedback, Int>>() }
    /**
     * Carries 0, 1 or 2 for the start, fb and more views of the cheer settings row.
     */
    val cheerSettingsEvent by lazy { PublishSubject.create<Int>() }
    val cannedLyricEvent by lazy { PublishSubject.create<CannedLyricVM>() }
    val overlayEvent by lazy { PublishSubject.create<OverlayEvent>() }
    /**
     * Emits a key each time a list audio, list video or download item row is bound, including
     * rebinds of the same item. It also emits the product key when a debug history row is tapped.
     */
    val fetchEvent by lazy { PublishSubject.create<Key>() }
    val resetFilterEvent by lazy { PublishSubject.create<Int>() }
    val menuEvent by lazy { PublishSubject.create<Menu.Data>() }
    val autoDownloadEvent by lazy { PublishSubject.create<Pair<Key, Boolean>>() }
    /**
     * Mostly carries the adapter position of the tapped row or button. Action items send vm.action
     * on this same subject instead, so a subscriber must know which kind of row sent a value.
     */
    val positionEvent by lazy { PublishSubject.create<Int>() }

    /**
     * Emits the new media ID only when onMetadataChanged changes currentMediaId. Serialized, so
     * onNext calls from several threads reach subscribers one at a time. List audio and video rows
     * and the landing list adapter re-check isPlaying on each emission.
     */
    private val indexChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()
    /**
     * Emits the new queue ID only when the playing queue changes. Grid profile rows, cards, and
     * the nested landing grid and recently-played adapters listen to it to redraw their playing
     * state.
     */
    private val queueChangeEvent: Subject<String, String> = PublishSubject.create<String>().toSerialized()

    /**
     * Passed to the landing list adapter. It stays -1 until the owner sets it.
     */
    var screenWidth = -1
    /**
     * Handed to most holders at bind time. It stays -1 until the owner sets it.
     */
    var backgroundColor = -1
    /**
     * Passed to confirmAndInvertBookmark when the star of a list audio or list video row is
     * tapped.
     */
    var enableStar = true

    /**
     * Empty until metadata with a media ID arrives. Until then, isPlaying("") returns true, so a
     * row whose content ID is empty would show as playing.
     */
    private var currentMediaId = ""
    /**
     * The queue ref type followed by the ref value, built the same way in onMetadataChanged and
     * isCurrentQueue. It is empty before the first queue metadata, and each new landing adapter
     * receives it as a snapshot.
     */
    private var currentQueueId = ""

    /**
     * Returns null for any view type not listed, so the caller must handle that case. Several type
     * numbers share one holder class; the list audio and video binders then tell them apart by
     * itemViewType, so type 20 differs from type 1 and type 19 from type 2.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseVH? {
        // Logs every creation at error level, with the readable name that toViewType gives for the
        // number.
        L.e(
            "LibraryAdapter",
            "onCreateViewHolder: viewType=${viewType.toViewType()}"
        )

        return when (viewType) {
            1, 3, 4, 20, 21 -> ListAudioVH(
                parent
            )
            2, 19 -> ListVideoVH(parent)
            5 -> ListArtistVH(parent)
            6 -> ListProfileVH(parent)
            7, 8 -> GridProfileVH(parent)
            9, 10 -> GridAudioVH(parent)
            11, 12 -> GridVideoVH(parent)
            13, 14 -> GridArtistVH(parent)
            15 -> KCardVH(parent)
            16 -> KCannedLyricVH(parent)
            17 -> KBannerVH(parent)
            18 -> MyLyricSnapVH(parent)
            22 -> EmptySearchSongVH(parent)
            214 -> CollectionShuffleVH(parent)
            251 -> SelectPlaylistVH(parent)
            402 -> DownloadItemVH(parent)
            407 -> DownloadCounterVH(parent)
            // A static layout only. onBindViewHolder has no branch for SimpleVH, so this row and
            // the other SimpleVH types (669, 671, 672) are never bound here.
            408 -> SimpleVH(
                R.layout.view_holder_download_section_autodownload,
                parent
            )
            500, 513 -> ModuleHeaderVH(parent)
            514 -> KRunResultModuleHeaderVH(parent)
            612 -> KRunChartVH(parent)
            614 -> KRunResultHeaderVH(parent)
            615 -> KRunResultChart(parent)
            616 -> KRunFeedbackHeaderVH(parent)
            617 -> KRunFeedbackQuestionVH(parent)
            618 -> KRunFeedbackAnsVH(parent)
            619 -> KRunResultCheerSettingsVH(parent)
            621 -> KRunCheerFooterVH(parent)
            622 -> KRunResultCheerContentHeadVH(parent)
            666, 667 -> TextVH(parent)
            669 -> SimpleVH(R.layout.view_holder_md_section_footer, parent)
            670 -> KModuleFooterVH(parent)
            671 -> SimpleVH(R.layout.view_holder_md_grid_fake, parent)
            672 -> SimpleVH(R.layout.view_holder_offair_no_song, parent)
            673 -> ActionItemVH(parent)
            900 -> MenuPaidHeaderVH(parent)
            // Three menu types share one holder. onBindMenuItemVH picks the tap action from
            // vm.viewType, not from the holder.
            901,
            902,
            903 -> MenuItemVH(parent)
            904 -> MenuFooterVH(parent)
            905 -> MenuGuestHeaderVH(parent)
            906 -> MenuFreeTrailHeaderVH(parent)
            907 -> MenuBannerVH(parent)
            2002 -> TherapyInfoVH(parent)
            3001 -> CollectionChildHeader(parent)
            3002 -> ResetFilterVH(parent)
            // Three type numbers share the empty-state holder; onBindEmptyVH binds them all the
            // same way.
            304, 306, 3003 -> EmptyVH(parent)
            305 -> EmptyImageVH(parent)
            4001 -> TherapyGridPagerVH(parent)
            4003 -> TherapyArtistPagerVH(parent)
            // One button holder serves three types. onBindButton reads itemViewType to decide
            // which model class to expect.
            7000, 7001, 7002 -> KButtonVH(parent)
            100 -> LandingBannerVH(parent)
            101 -> LandingListVH(parent)
            102 -> LandingGridVH(parent)
            103 -> LandingBlockVH(parent)
            230, 231 -> KCollectionModuleHeaderVH(parent)
            232 -> ListSectionHeaderPlayQueueVH(parent)
            233 -> KDownloadModuleVH(parent)
            20000 -> RecentlyPlayVH(parent)
            20002 -> KChildMenuVH(parent)
            30001 -> DebugHistoryVH(parent)
            else -> null
        }
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type, so every view type mapped to
     * the same holder reaches the same bind method. Holders without a branch, such as SimpleVH,
     * keep whatever they showed when created.
     */
    fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is ListAudioVH -> onBindListAudio(holder, position)
            is GridAudioVH -> onBindGridAudio(holder, position)
            is ListVideoVH -> onBindListVideo(holder, position)
            is GridVideoVH -> onBindGridVideo(holder, position)
            is ListProfileVH -> onBindProfileList(holder, position)
            is GridProfileVH -> onBindProfileGrid(holder, position)
            is ListArtistVH -> onBindArtistList(holder, position)
            is GridArtistVH -> onBindArtistGrid(holder, position)
            is ModuleHeaderVH -> onBindModuleHeader(holder, position)
            is KModuleFooterVH -> onBindModuleFooter(holder, position)
            is KBannerVH -> onBindBanner(holder, position)
            is TextVH -> onBindText(holder, position)
            is RecentlyPlayVH -> onBindRecentlyPlay(holder, position)
            is LandingBannerVH -> onBindLandingBanner(holder, position)
            is LandingBlockVH -> onBindLandingBlock(holder, position)
            is LandingGridVH -> onBindLandingGrid(holder, position)
            is LandingListVH -> onBindLandingList(holder, position)
            is KButtonVH -> onBindButton(holder, position)
            is KRunChartVH -> onBindRunChart(holder, position)
            is KDownloadModuleVH -> onBindDownloadModule(holder, position)
            is CollectionShuffleVH -> onBindCollectionShuffle(holder, position)
            is KCollectionModuleHeaderVH -> onBindCollectionModuleHeader(holder, position)
            is KChildMenuVH -> onBindChildMenu(holder, position)
            is KCardVH -> onBindCard(holder, position)
            is KRunResultModuleHeaderVH -> onBindRunResultModuleHeader(holder, position)
            is KRunResultHeaderVH -> onBindRunResultHeader(holder, position)
            is KRunResultChart -> onBindRunResultChart(holder, position)
            is KRunFeedbackHeaderVH -> onBindRunFeedbackHeader(holder, position)
            is KRunFeedbackQuestionVH -> onBindRunFeedbackQuestion(holder, position)
            is KRunFeedbackAnsVH -> onBindRunFeedbackAns(holder, position)
            is KRunResultCheerSettingsVH -> onBindRunResultCheerSettings(holder, position)
            is KRunCheerFooterVH -> onBindRunCheerFooter(holder, position)
            is KRunResultCheerContentHeadVH -> onBindRunResultCheerContentHead(holder, position)
            is KCannedLyricVH -> onBindCannedLyricVH(holder, position)
            is SelectPlaylistVH -> onBindSelectPlaylist(holder, position)
            is DebugHistoryVH -> onBindDebugHistory(holder, position)
            is ResetFilterVH -> onBindResetFilter(holder, position)
            is CollectionChildHeader -> onBindCollectionChildHeader(holder, position)
            is MenuGuestHeaderVH -> onBindMenuGuestHeaderVH(holder, position)
            is MenuFreeTrailHeaderVH -> onBindMenuFreeTrailHeaderVH(holder, position)
            is MenuPaidHeaderVH -> onBindMenuPaidHeaderVH(holder, position)
            is MenuFooterVH -> onBindMenuFooterVH(holder, position)
            is MenuItemVH -> onBindMenuItemVH(holder, position)
            is MenuBannerVH -> onBindMenuBannerVH(holder, position)
            is EmptyVH -> onBindEmptyVH(holder, position)
            is DownloadItemVH -> onBindDownloadItem(holder, position)
            is DownloadCounterVH -> onBindDownloadCounter(holder, position)
            is MyLyricSnapVH -> onBindMyLyricSnap(holder, position)
            is EmptyImageVH -> onBindEmptyImageVH(holder, position)
            is ListSectionHeaderPlayQueueVH -> onBindSectionHeaderOfPlayQueue(holder, position)
            is TherapyInfoVH -> onBindTherapyInfo(holder, position)
            is TherapyArtistPagerVH -> onBindArtistPager(holder, position)
            is TherapyGridPagerVH -> onBindTherapyGridPager(holder, position)
            is ActionItemVH -> onBindActionItem(holder, position)
            is EmptySearchSongVH -> onBindEmptySearchSongVH(holder, position)
        }
    }

    private fun onBindMenuBannerVH(holder: MenuBannerVH, position: Int) {
        // The bind callback emits the adapter position captured when the row was bound.
        val data = getItem(position) as? MenuBannerVH.VM
        data?.let { vm ->
            holder.bind(vm) {
                positionEvent.onNext(position)
            }
        }
    }

    /**
     * Ignores the item. The button always opens the SEARCH key with an empty value.
     */
    private fun onBindEmptySearchSongVH(holder: EmptySearchSongVH, position: Int) {
        holder.button.setOnClickListener {
            profileEvent.onNext(Key("SEARCH", ""))
        }
    }

    /**
     * Unlike most rows, a tap sends vm.action on positionEvent rather than the position.
     */
    private fun onBindActionItem(holder: ActionItemVH, position: Int) {
        val data = getItem(position) as? ActionItemVH.VM
        data?.let { vm ->
            holder.bindVM(vm)

            holder.itemView.setOnClickListener {
                positionEvent.onNext(vm.action)
            }
        }
    }

    /**
     * The callback is replaced on every bind, before bindVM, so pager clicks always report through
     * this class's profileEvent. Each click passes its type and id as a Key.
     */
    private fun onBindTherapyGridPager(holder: TherapyGridPagerVH, position: Int) {
        val data = getItem(position) as? TherapyGridPagerVH.VM
        data?.let { vm ->
            holder.callback = object : TherapyGridPagerVH.Callback {
                override fun onClick(type: String, id: String) {
                    profileEvent.onNext(Key(type, id))
                }
            }
            holder.bindVM(vm)
        }
    }

    /**
     * Wired like the grid pager: the callback is set first, then the VM is bound.
     */
    private fun onBindArtistPager(holder: TherapyArtistPagerVH, position: Int) {
        val data = getItem(position) as? TherapyArtistPagerVH.VM
        data?.let { vm ->
            holder.callback = object : TherapyArtistPagerVH.Callback {
                override fun onClick(type: String, id: String) {
                    profileEvent.onNext(Key(type, id))
                }
            }
            holder.bindVM(vm)
        }
    }

    private fun onBindTherapyInfo(holder: TherapyInfoVH, position: Int) {
        val data = getItem(position) as? TherapyInfoVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
            // One tap both opens the VM's key and posts a fixed analytics event.
            holder.buttonView.setOnClickListener {
                profileEvent.onNext(vm.toKey())
                GAEvent.post("mt_home", "click", "/music_therapy_p2/quiz")
            }
        }
    }

    private fun onBindEmptyImageVH(holder: EmptyImageVH, position: Int) {
        // Returns early when the item is not an EmptyImageVH.VM, leaving the holder unchanged.
        val data = getItem(position) as? EmptyImageVH.VM ?: return
        holder.bindVM(data)
    }


    private fun onBindMyLyricSnap(holder: MyLyricSnapVH, position: Int) {
        val data = getItem(position) as? MyLyricSnapVH.VM ?: return
        holder.bindVM(data)
        // A tap emits the position captured at bind, not the position at tap time.
        holder.itemView.setOnClickListener { positionEvent.onNext(position) }
    }


    /**
     * Grid audio shows no bookmark, download or playing state. It only binds the fields and plays
     * vm.mediaId on tap.
     */
    private fun onBindGridAudio(holder: GridAudioVH, position: Int) {
        val data = getItem(position) as? ContentVM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)
            holder.itemView.setOnClickListener { playEvent.onNext(vm.mediaId) }
        }
    }

    /**
     * Binds a list audio row in two layers. First come static fields from the ContentVM; then live
     * subscriptions keep bookmark, download and playing state current while the holder shows this
     * item. Click listeners and the fetch request are set after the try block, so they are wired
     * even if setting up the subscriptions throws.
     */
    private fun onBindListAudio(holder: ListAudioVH, position: Int) {
        val data = getItem(position) as? ContentVM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)

            try {
                // Resets the star and shows the VM's stored download state first. A recycled row
                // then never keeps the previous item's values while the async lookups below are
                // pending; if a lookup fails, the star stays off.
                holder.updateBookmark(false)
                holder.updateDownload(vm.downloadStatus, vm.downloadProgress, vm.downloadQuality)

                // Rows whose content is null get no live state at all: no playing indicator and no
                // subscriptions, only the listeners below.
                if (vm.content != null) {
                    holder.playing(isPlaying(vm.contentId))

                    // Unsubscribes and drops the subscription group from the holder's previous
                    // item before building a new one, so old events cannot reach this row.
                    holder.subscription?.let { compositeSubscription.remove(it) }
                    val subscription = CompositeSubscription()
                    // View type 20 skips bookmark tracking and only follows download state. Every
                    // other audio type also tracks the bookmark.
                    if (holder.itemViewType != 20) {
                        // zip emits only once both the bookmark flag and the download info have
                        // arrived, then keeps the flag and discards the info. The download lookup
                        // therefore only gates when the star updates. The work runs on the IO
                        // scheduler and results arrive on the main thread.
                        subscription.add(
                            Observable.zip(
                                bookmarkManager!!.isBookmarked("ADO", vm.contentId),
                                downloadManager!!.getInfo("ADO", vm.contentId, false),
                                { bookmarked, _ -> bookmarked })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { bookmarked ->
                                        try {
                                            holder.updateBookmark(bookmarked)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }, { throwable -> throwable.printStackTrace() }
                                )
                        )

                        // Follows bookmark changes made anywhere, and applies only events whose
                        // category is ADO and whose content ID matches this row.
                        subscription.add(
                            bookmarkManager!!.event()
                                .subscribe(
                                    { event ->
                                        try {
                                            if (event.category() == "ADO" && event.contentId() == vm.contentId) {
                                                holder.updateBookmark(event.isAdd)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }, { it.printStackTrace() }))

                        // Follows download progress, updating status, progress and quality only
                        // for events whose type is ADO and whose content ID matches this row.
                        subscription.add(
                            downloadManager!!.event()
                                .subscribe(
                                    { info ->
                                        try {
                                            if (info.contentType() == "ADO" && info.contentId() == vm.contentId) {
                                                holder.updateDownload(
                                                    info.status(),
                                                    info.progress(),
                                                    info.downloadQuality(),
                                                )
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }, { it.printStackTrace() }))
                    } else {
                        // For type 20, only the first download info is taken. A null info clears
                        // the download display to status -1, progress 0 and no quality; any other
                        // info leaves the VM values set above in place.
                        subscription.add(
                            downloadManager!!.getInfo("ADO", vm.contentId, false)
                                .first()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { info ->
                                        try {
                                            if (info == null) {
                                                holder.updateDownload(-1, 0, null)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }, {})
                        )

                        // Same live download filter as the other branch, so type 20 rows still
                        // show progress as it changes.
                        subscription.add(
                            downloadManager!!.event()
                                .subscribe(
                                    { info ->
                                        try {
                                            if (info.contentType() == "ADO" && info.contentId() == vm.contentId) {
                                                holder.updateDownload(
                                                    info.status(),
                                                    info.progress(),
                                                    info.downloadQuality(),
                                                )
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }, { it.printStackTrace() }))
                    }

                    // Redraws the playing indicator on each media change. For example, when the
                    // current ID becomes "a", the row for "a" turns on and rows for other IDs turn
                    // off.
                    subscription.add(indexChangeEvent
                        .subscribe(
                            {
                                try {
                                    if (isPlaying(vm.contentId)) {
                                        holder.playing(true)
                                    } else {
                                        holder.playing(false)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }, { it.printStackTrace() }))
                    // Registered twice: centrally, so that onDetachedFromRecyclerView can clear
                    // it, and on the holder, so that the next bind can remove it.
                    compositeSubscription.add(subscription)
                    holder.subscription = subscription
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // bookmarkManager may still be null at tap time; it is passed as it is, together with
            // enableStar and starEvent.
            holder.starView.setOnClickListener { holder.confirmAndInvertBookmark(bookmarkManager, vm, enableStar, starEvent) }
            holder.moreView.setOnClickListener { moreEvent.onNext(vm.toBundle()) }
            holder.itemView.setOnClickListener { playEvent.onNext(vm.mediaId) }
            // Emitted on every bind, so scrolling the same item back into view requests it again.
            fetchEvent.onNext(Key("ADO", vm.contentId))
        }
    }

    /**
     * Built like onBindListAudio, but for VDO content and without download state. View type 19
     * skips bookmark tracking and keeps only the playing indicator.
     */
    private fun onBindListVideo(holder: ListVideoVH, position: Int) {
        val data = getItem(position) as? ContentVM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)

            try {
                holder.updateBookmark(false)

                if (vm.content != null) {
                    holder.playing(isPlaying(vm.contentId))

                    holder.subscription?.let { compositeSubscription.remove(it) }
                    val subscription = CompositeSubscription()
                    if (holder.itemViewType != 19) {
                        // Unlike the audio row, the bookmark flag is read on its own, with no
                        // download lookup gating it.
                        subscription.add(
                            bookmarkManager!!.isBookmarked("VDO", vm.contentId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { holder.updateBookmark(it) },
                                    { it.printStackTrace() }
                                ))

                        // Only bookmark events with category VDO and this row's content ID change
                        // the star.
                        subscription.add(
                            bookmarkManager!!.event()
                                .subscribe(
                                    { event ->
                                        if (event.category() == "VDO" && event.contentId() == vm.contentId) {
                                            holder.updateBookmark(event.isAdd)
                                        }
                                    }, { it.printStackTrace() }))
                    }
                    // Same playing-indicator update as for audio rows, driven by media ID changes.
                    subscription.add(indexChangeEvent
                        .subscribe(
                            {
                                if (isPlaying(vm.contentId)) {
                                    holder.playing(true)
                                } else {
                                    holder.playing(false)
                                }
                            }, { it.printStackTrace() }))
                    compositeSubscription.add(subscription)
                    holder.subscription = subscription
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.starView.setOnClickListener { holder.confirmAndInvertBookmark(bookmarkManager, vm, enableStar, starEvent) }
            holder.moreView.setOnClickListener { moreEvent.onNext(vm.toBundle()) }
            holder.itemView.setOnClickListener { playEvent.onNext(vm.mediaId) }

            // Requests the VDO item on every bind.
            fetchEvent.onNext(Key("VDO", vm.contentId))
        }
    }

    /**
     * Grid video only binds and plays vm.mediaId on tap; it shows no live state.
     */
    private fun onBindGridVideo(holder: GridVideoVH, position: Int) {
        val data = getItem(position) as? ContentVM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)
            holder.itemView.setOnClickListener { playEvent.onNext(vm.mediaId) }
        }
    }

    private fun onBindDownloadCounter(holder: DownloadCounterVH, position: Int) {
        val data = getItem(position) as? DownloadCounterVH.VM
        data?.let { vm ->
            holder.bindVM(vm)

            holder.itemView.setOnClickListener {
                // A tap opens a key that has only the type DOWNLOAD_SONG.
                profileEvent.onNext(Key("DOWNLOAD_SONG"))
            }
        }
    }

    /**
     * A tap on the row opens the item's key. A tap on the switch emits that key with the inverse
     * of the bound autoDownloadEnable value. The row itself does not change here, so the new
     * switch value shows only after the item is bound again.
     */
    private fun onBindDownloadItem(holder: DownloadItemVH, position: Int) {
        val data = getItem(position) as? DownloadItemVH.VM
        data?.let { vm ->
            holder.bindVM(vm)

            holder.itemView.setOnClickListener {
                profileEvent.onNext((vm.toKey()))
            }

            holder.switchView.setOnClickListener {
                autoDownloadEvent.onNext(Pair(vm.toKey(), !vm.autoDownloadEnable))
            }
            // Requests fresh data for this item on every bind.
            fetchEvent.onNext(vm.toKey())
        }
    }

    private fun onBindEmptyVH(holder: EmptyVH, position: Int) {
        val data: EmptyVH.VM? = getItem(position) as? EmptyVH.VM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)
        }
    }

    private fun onBindMenuItemVH(holder: MenuItemVH, position: Int) {
        val data: MenuItemVH.VM? = getItem(position) as? MenuItemVH.VM
        data?.let { vm ->
            holder.bindVM(vm)

            holder.itemView.setOnClickListener {
                // Types 902 and 903 open SEARCH and COLLECTION with empty values. 901 and any
                // other type send the menu data, and nothing is sent when menuData is null.
                when (vm.viewType) {
                    902 ->
                        profileEvent.onNext(Key("SEARCH", ""))
                    903 ->
                        profileEvent.onNext(Key("COLLECTION", ""))
                    else -> {
                        vm.menuData?.let { menuEvent.onNext(it) }
                    }
                }
            }
        }
    }

    private fun onBindMenuFooterVH(holder: MenuFooterVH, position: Int) {
        val data: MenuFooterVH.VM? = getItem(position) as? MenuFooterVH.VM
        data?.let { vm ->
            holder.bindVM(vm) {
                // The holder's callback supplies a string that becomes the key's type.
                profileEvent.onNext(Key(it))
            }
        }
    }

    private fun onBindMenuPaidHeaderVH(holder: MenuPaidHeaderVH, position: Int) {
        val data: MenuPaidHeaderVH.VM? = getItem(position) as? MenuPaidHeaderVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindMenuFreeTrailHeaderVH(holder: MenuFreeTrailHeaderVH, position: Int) {
        val data: MenuFreeTrailHeaderVH.VM? = getItem(position) as? MenuFreeTrailHeaderVH.VM
        data?.let { vm ->
            holder.bindVM(vm) {
                // Same as the footer: the string from the holder becomes a Key sent on
                // profileEvent.
                profileEvent.onNext(Key(it))
            }
        }
    }

    private fun onBindMenuGuestHeaderVH(holder: MenuGuestHeaderVH, position: Int) {
        val data: MenuGuestHeaderVH.VM? = getItem(position) as? MenuGuestHeaderVH.VM
        data?.let { vm ->
            holder.bindVM(vm) {
                profileEvent.onNext(Key(it))
            }
        }
    }

    private fun onBindCollectionChildHeader(holder: CollectionChildHeader, position: Int) {
        // Ignores the item. Shuffle always plays the star-song media ID built from an empty
        // argument.
        holder.shuffleButton.setOnClickListener {
            playEvent.onNext(MediaIDHelper.createMediaIDFromStarSong(""))
        }
    }

    private fun onBindResetFilter(holder: ResetFilterVH, position: Int) {
        // The background colour is set before the listener; the listener always emits 0.
        holder.backgroundColor = backgroundColor
        holder.resetView.listener = View.OnClickListener {
            resetFilterEvent.onNext(0)
        }
    }

    private fun onBindSectionHeaderOfPlayQueue(holder: ListSectionHeaderPlayQueueVH, position: Int) {
        val data = getItem(position) as? ListSectionHeaderPlayQueueVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindDebugHistory(holder: DebugHistoryVH, position: Int) {
        val data = getItem(position) as? DebugHistoryVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
            holder.itemView.setOnClickListener {
                // A tap sends the history entry's product key on fetchEvent, not on profileEvent.
                fetchEvent.onNext(vm.productHistory.product)
            }
        }
    }

    private fun onBindSelectPlaylist(holder: SelectPlaylistVH, position: Int) {
        val data: CollectionVM? = getItem(position) as? CollectionVM
        data?.let { vm ->
            holder.bindVM(holder.picasso, vm)

            holder.itemView.setOnClickListener {
                // Opens the UPL key for the collection's ref value, tagged with its title so the
                // receiver has a name to show.
                profileEvent.onNext(Key("UPL", vm.refValue).apply {
                    tag = vm.title
                })
            }
        }
    }

    private fun onBindCannedLyricVH(holder: KCannedLyricVH, position: Int) {
        val data = getItem(position) as? CannedLyricVM
        data?.let { vm ->
            holder.bindVM(holder.picasso, vm)
            holder.itemView.setOnClickListener {
                // Emits the whole CannedLyricVM rather than a key or position.
                cannedLyricEvent.onNext(vm)
            }
        }
    }

    private fun onBindRunResultModuleHeader(holder: KRunResultModuleHeaderVH, position: Int) {
        val data = getItem(position) as? RunResultModuleHeaderVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindRunResultHeader(holder: KRunResultHeaderVH, position: Int) {
        val data = getItem(position) as? RunResultHeaderVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindRunResultChart(holder: KRunResultChart, position: Int) {
        val data = getItem(position) as? RunChartVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindRunFeedbackHeader(holder: KRunFeedbackHeaderVH, position: Int) {
        val data = getItem(position) as? RunFeedbackHeaderVM
        data?.let { vm ->
            holder.bindVM(vm)
            // The good, normal and bad buttons map to 0, 1 and 2 in the pair sent with the
            // feedback.
            holder.goodView.setOnClickListener { feedbackEmotionEvent.onNext(Pair(vm.feedback, 0)) }
            holder.normalView.setOnClickListener { feedbackEmotionEvent.onNext(Pair(vm.feedback, 1)) }
            holder.badView.setOnClickListener { feedbackEmotionEvent.onNext(Pair(vm.feedback, 2)) }
        }
    }

    private fun onBindRunFeedbackQuestion(holder: KRunFeedbackQuestionVH, position: Int) {
        val data = getItem(position) as? RunFeedbackQuestionVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindRunFeedbackAns(holder: KRunFeedbackAnsVH, position: Int) {
        val data = getItem(position) as? KRunFeedbackAnsVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
            // Emits the adapter position from bind time, not an index within the answer list.
            holder.itemView.setOnClickListener { feedbackAnsEvent.onNext(Pair(vm.feedback, position)) }
        }
    }

    private fun onBindRunResultCheerSettings(holder: KRunResultCheerSettingsVH, position: Int) {
        val data = getItem(position) as? RunResultCheerSettingsVM
        data?.let { vm ->
            holder.bindVM(vm, holder.picasso)
            // The start, fb and more views map to 0, 1 and 2.
            holder.startView.setOnClickListener { cheerSettingsEvent.onNext(0) }
            holder.fbView.setOnClickListener { cheerSettingsEvent.onNext(1) }
            holder.moreView.setOnClickListener { cheerSettingsEvent.onNext(2) }
        }
    }

    private fun onBindRunCheerFooter(holder: KRunCheerFooterVH, position: Int) {
        val data = getItem(position) as? RunCheerFooterVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindRunResultCheerContentHead(holder: KRunResultCheerContentHeadVH, position: Int) {
        val data = getItem(position) as? RunCheerContentHeadVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    /**
     * Runs when RecyclerView recycles a holder. It stops any Lottie animation and saves the
     * nested-list state under the holder's key, so a later bind with the same key restores the
     * scroll position.
     */
    fun onViewRecycled(holder: BaseVH) {
        (holder as? ILottieVH)?.clearLottie()

        (holder as? IViewStateVH)?.let {
            // Overwrites any earlier state saved under the same key.
            states.putParcelable(it.key, it.saveInstanceState())
        }
    }

    /**
     * Resumes the animation when a Lottie holder enters the window; onViewDetachedFromWindow
     * pauses it again.
     */
    fun onViewAttachedToWindow(holder: BaseVH) {
        (holder as? ILottieVH)?.resumeLottie()
    }

    fun onViewDetachedFromWindow(holder: BaseVH) {
        (holder as? ILottieVH)?.pauseLottie()
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Unsubscribes every row subscription. clear, unlike unsubscribe, leaves the composite
        // usable if the adapter is attached again.
        compositeSubscription.clear()
    }

    /**
     * Updates the current queue and media IDs from player metadata and emits on each subject only
     * when its value actually changes.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        metadata?.let {
            // Both values come from metadata string keys, and either may be null.
            val refType = it.getString("com.ralvolin.moov.metadata.QUEUE_REF_TYPE")
            val refValue = it.getString("com.ralvolin.moov.metadata.QUEUE_REF_VALUE")
            // Example: ref type "UPL" with ref value "12" gives queue ID "UPL12", and a null value
            // gives "UPL". If this equals currentQueueId, nothing is emitted.
            if (!isCurrentQueue(refType, refValue)) {
                currentQueueId = "$refType${refValue ?: ""}"
                queueChangeEvent.onNext(currentQueueId)
            }
        }

        // Null metadata or a missing description yields "". Rows then switch off unless their
        // content ID is also empty.
        val mediaId = metadata?.description?.mediaId ?: ""
        if (!isPlaying(mediaId)) {
            currentMediaId = mediaId
            indexChangeEvent.onNext(mediaId)
        }
    }

    /**
     * Exact string comparison. A null mediaId never matches, because currentMediaId is never null.
     */
    internal fun isPlaying(mediaId: String?): Boolean {
        return mediaId == currentMediaId
    }

    internal fun isCurrentQueue(refType: String?, refValue: String?): Boolean {
        // A null refType never counts as the current queue. Otherwise it builds the same
        // concatenation as onMetadataChanged and compares.
        return if (refType == null) false else currentQueueId == "$refType${refValue ?: ""}"
    }

    /**
     * Maps a ProfileVM or CollectionVM to the holder's title, subtitle and image. Any other item
     * is wrapped without text. Any exception is printed, so the row may be left partly bound.
     */
    private fun onBindProfileList(holder: ListProfileVH, position: Int) {
        try {
            val item = getItem(position) ?: return

            val vm = when (item) {
                is ProfileVM -> ListProfileVH.VM(item, item.profile.title, item.profile.subtitle, item.profile.image)
                is CollectionVM -> {
                    ListProfileVH.VM(
                        item,
                        item.title,
                        item.subtitle,
                        item.image
                    )
                }
                else -> ListProfileVH.VM(item)
            }

            holder.bind(vm, backgroundColor)

            holder.itemView.setOnClickListener {
                // A ProfileVM whose key type is COLLECTION plays the star-song media ID instead of
                // opening a profile. A collection opens only when its refType is UPL; other ref
                // types ignore the tap.
                when (item) {
                    is ProfileVM -> if ("COLLECTION" == item.key.type) {
                        playEvent.onNext(MediaIDHelper.createMediaIDFromStarSong(""))
                    } else {
                        profileEvent.onNext(item.key)
                    }
                    is CollectionVM -> {
                        when (item.refType) {
                            "UPL" -> {
                                profileEvent.onNext(Key("UPL", item.refValue).apply {
                                        tag = vm.title
                                    })
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The grid counterpart of onBindProfileList. It also keeps a playing indicator tied to the
     * current queue and wires a quick-play button. Errors are printed, as in the list version.
     */
    private fun onBindProfileGrid(holder: GridProfileVH, position: Int) {
        try {
            val item = getItem(position) ?: return

            // For collections, null text fields become empty strings and hide-title is always
            // false.
            val vm = when (item) {
                is ProfileVM -> GridProfileVH.VM(
                    item,
                    item.profile.title,
                    item.profile.subtitle,
                    item.profile.image,
                    item.isHideTitle,
                    item.profile.isLossless,
                    item.profile.isSupportQuickPlay()
                )
                is CollectionVM -> GridProfileVH.VM(
                    item, item.title
                        ?: "", item.subtitle ?: "", item.image ?: "", false,
                    item.isLossless, item.isSupportQuickPlay()
                )
                else -> GridProfileVH.VM(item)
            }

            holder.bind(vm, backgroundColor)

            // Unsubscribes the previous item's queue listener before subscribing for this one.
            holder.subscription?.let { compositeSubscription.remove(it) }
            holder.subscription = null

            // Sets the state from the current queue first, then updates it on each queue change. A
            // grid whose refType and refValue form "UPL12" lights up when the queue ID is "UPL12".
            holder.playing(isCurrentQueue(vm.refType, vm.refValue))
            holder.subscription = queueChangeEvent.subscribe(
                {
                    try {
                        holder.playing(isCurrentQueue(vm.refType, vm.refValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() }
            )
            compositeSubscription.add(holder.subscription)

            // Quick play acts only for a ProfileVM with a COLLECTION key and plays the collection
            // media ID; other items ignore the button.
            holder.quickPlayView.setOnClickListener {
                when (item) {
                    is ProfileVM -> if ("COLLECTION" == item.key.type) {
                        playEvent.onNext(MediaIDHelper.createMediaIDFromCollection())
                    }
                }
            }

            // Unlike the list version, a COLLECTION profile opens its key here instead of playing.
            holder.itemView.setOnClickListener {
                when (item) {
                    is ProfileVM -> profileEvent.onNext(item.key)

                    is CollectionVM -> when (item.refType) {
                        "UPL" ->
                            profileEvent.onNext(Key("UPL", item.refValue).apply {
                                    tag = vm.title
                                })
                        else -> {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps profiles and collections to a title and an image. Collections whose refType is not UPL
     * do nothing on tap.
     */
    private fun onBindArtistList(holder: ListArtistVH, position: Int) {
        val item = getItem(position) ?: return

        val vm = when (item) {
            is ProfileVM -> ListArtistVH.VM(item, item.profile.title, item.profile.image)
            is CollectionVM -> ListArtistVH.VM(item, item.title, item.image)
            else -> ListArtistVH.VM(item)
        }

        holder.bind(vm, backgroundColor)

        holder.itemView.setOnClickListener {
            when (item) {
                is ProfileVM ->
                    profileEvent.onNext(item.key)
                is CollectionVM -> when (item.refType) {
                    "UPL" -> profileEvent.onNext(Key("UPL", item.refValue).apply {
                        tag = vm.title
                    })
                }
            }
        }
    }

    /**
     * Other items are bound with an empty title and image. Tap handling matches the list artist
     * row.
     */
    private fun onBindArtistGrid(holder: GridArtistVH, position: Int) {
        val item = getItem(position) ?: return

        val vm = when (item) {
            is ProfileVM -> GridArtistVH.VM(item, item.profile.title, item.profile.image, item.isHideTitle)
            is CollectionVM -> GridArtistVH.VM(item, item.title, item.image)
            else -> GridArtistVH.VM(item, "", "")
        }
        holder.bindVM(vm, backgroundColor)
        holder.itemView.setOnClickListener {
            when (item) {
                is ProfileVM ->
                    profileEvent.onNext(item.key)
                is CollectionVM -> when (item.refType) {
                    "UPL" -> profileEvent.onNext(Key("UPL", item.refValue).apply {
                        tag = vm.title
                    })
                }
            }
        }
    }

    private fun onBindModuleHeader(holder: ModuleHeaderVH, position: Int) {
        val data = getItem(position) as? ModuleHeaderVH.VM
        data?.let { vm ->
            holder.bindVM(vm)

            // The all button emits the header's module.
            holder.allView.setOnClickListener {
                moduleEvent.onNext(vm.module)
            }
        }
    }

    private fun onBindModuleFooter(holder: KModuleFooterVH, position: Int) {
        val data = getItem(position) as? ModuleFooterVM
        data?.let { vm ->
            holder.bindVM(vm, backgroundColor)
        }
    }

    /**
     * Binds the banner image directly. A null or empty URL shows the dark placeholder colour;
     * otherwise Picasso loads the image, centre-crops it to the view size and tags the request
     * with PICASSO_TAG, so requests can be paused or cancelled by that tag.
     */
    private fun onBindBanner(holder: KBannerVH, position: Int) {
        val data = getItem(position) as? BannerVM
        data?.let { vm ->
            holder.imageView.let {
                if (vm.image.isNullOrEmpty()) {
                    it.setImageResource(R.color.placeholder_dark)
                } else {
                    holder.picasso.load(vm.image)
                        .placeholder(R.color.placeholder_dark)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(it)
                }
            }

            holder.itemView.setOnClickListener {
                // A tap emits the position captured at bind.
                positionEvent.onNext(position)
            }
        }
    }

    private fun onBindText(holder: TextVH, position: Int) {
        val data = getItem(position) as? TextVH.VM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    /**
     * Builds a fresh nested adapter on every bind, shares this class's subjects with it, and
     * restores any saved scroll state for the holder's key.
     */
    private fun onBindRecentlyPlay(holder: RecentlyPlayVH, position: Int) {
        val vm: RecentlyPlayVH.VM = getItem(position) as? RecentlyPlayVH.VM ?: return

        holder.text = vm.nickname.let {
            // A null or empty nickname falls back to "Hello" in the title format string.
            val account = if (it.isNullOrEmpty()) "Hello" else it
            String.format(holder.context.getString(R.string.recently_play_title), account)
        }

        holder.setBackground(holder.picasso, vm.background)
        val adapter = RecentlyPlayVH.RecentlyPlayAdapter(holder.diffCallback())
        adapter.submitList(vm.list)
        adapter.playEvent = playEvent
        adapter.profileEvent = profileEvent
        adapter.fetchEvent = fetchEvent
        // A snapshot of the queue ID at bind time. Later changes reach the nested adapter only
        // through queueChangeEvent.
        adapter.currentQueueId = currentQueueId
        adapter.queueChangeEvent = queueChangeEvent

        holder.setRecyclerView(adapter, recyclerViewPool, states.getParcelable(holder.key))

        // Sent on every bind of this row, with the first argument 6 and the nickname in a Bundle.
        overlayEvent.onNext(
            OverlayEvent(
                6,
                Bundle().apply {
                    putString("nickname", vm.nickname)
                }
            )
        )
    }

    /**
     * Creates a new pager adapter for each bind. A null firstModule gives it an empty list.
     */
    private fun onBindLandingBanner(holder: LandingBannerVH, position: Int) {
        val data = getItem(position) as? ContentGroupVM
        data?.let { vm ->
            val adapter = LandingBannerVH.BannerAdapter(
                holder.context,
                holder.picasso,
                vm.firstModule?.list ?: mutableListOf(),
                profileEvent
            )

            holder.pager = adapter
        }
    }

    /**
     * The key joins refType, refValue and position; a group with refType X and refValue 7 at
     * position 3 gets "X_7_3". Because the position is part of the key, the same group at another
     * position does not restore this one's saved scroll state.
     */
    private fun onBindLandingBlock(holder: LandingBlockVH, position: Int) {
        val data = getItem(position) as? ContentGroupVM
        data?.let { vm ->
            holder.key = "${vm.refType}_${vm.refValue}_$position"
            holder.setTitle(vm.title,
                ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))

            // Highlighted groups use white text. Otherwise the title is DarkGrey and the subtitle
            // LightGrey.
            holder.setSubtitle(vm.subtitle, ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.LightGrey))
            holder.more = vm.isShowMore

            holder.setBackground(holder.picasso, vm.image)

            val adapter = LandingBlockVH.LandingBlockAdapter(
                holder.diffCallback(),
                holder.picasso,
                vm.isHighLight,
                playEvent,
                profileEvent
            )

            try {
                // A null firstModule throws inside the try, so the nested list stays empty while
                // the rest of the row is still bound.
                adapter.submitList(ArrayList(vm.firstModule!!.list))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Restores scroll state saved under this key, if any, and shares the common view pool.
            holder.setRecyclerView(adapter, recyclerViewPool, states.getParcelable(holder.key))

            holder.allView.setOnClickListener {
                // The all view opens the group's own key.
                profileEvent.onNext(vm.key)
            }
        }
    }

    /**
     * Works like the landing block, but the nested adapter also gets queueChangeEvent and a
     * snapshot of the current queue ID, so it can mark the item whose queue is playing.
     */
    private fun onBindLandingGrid(holder: LandingGridVH, position: Int) {
        val data = getItem(position) as? ContentGroupVM
        data?.let { vm ->
            holder.key = "${vm.refType}_${vm.refValue}_$position"
            holder.setTitle(vm.title,
                ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))
            holder.setSubtitle(vm.subtitle, ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.LightGrey))
            holder.more = vm.isShowMore
            holder.setBackground(holder.picasso, vm.image)

            val adapter = LandingGridVH.LandingGridAdapter(
                holder.diffCallback(),
                holder.picasso,
                vm.isHighLight,
                playEvent,
                profileEvent,
                queueChangeEvent
            )

            adapter.currentQueueId = currentQueueId
            try {
                adapter.submitList(ArrayList(vm.firstModule!!.list))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.setRecyclerView(adapter, recyclerViewPool, states.getParcelable(holder.key))

            holder.allView.setOnClickListener {
                profileEvent.onNext(vm.key)
            }
        }
    }

    /**
     * The key is set first, then binding stops when the group's list is empty. Titles, background
     * and adapter are then left as they were.
     */
    private fun onBindLandingList(holder: LandingListVH, position: Int) {
        val data = getItem(position) as? ContentGroupVM
        data?.let { vm ->
            holder.key = "${vm.refType}_${vm.refValue}_$position"

            if (vm.list.size == 0) {
                return
            }

            // The title starts from the first module and later follows the snapped module. The
            // subtitle is always cleared, and both use DarkGrey unless the group is highlighted.
            holder.setTitle(vm.firstModule?.title,
                ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))
            holder.setSubtitle(null, ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))
            holder.more = vm.isShowMore

            holder.setBackground(holder.picasso, vm.image)

            // Receives screenWidth and both managers, which may still be null if the owner has not
            // set them.
            val adapter = LandingListVH.LandingListAdapter(
                holder.diffCallback(),
                screenWidth,
                bookmarkManager,
                downloadManager
            )

            // Shares the playback and navigation subjects and a snapshot of currentMediaId. Later
            // media changes reach it only through indexChangeEvent.
            adapter.playEvent = playEvent
            adapter.moreEvent = moreEvent
            adapter.profileEvent = profileEvent
            adapter.currentMediaId = currentMediaId
            adapter.indexChangeEvent = indexChangeEvent
            adapter.highLight = vm.isHighLight

            adapter.submitList(vm.list)

            // Keeps the header title in step with the snapped module
            holder.setRecyclerView(adapter, recyclerViewPool, states.getParcelable(holder.key),
                LandingListVH.OnSnapPositionChangeListener { snapPosition ->
                    holder.setTitle(vm.list.getOrNull(snapPosition)?.title,
                        ContextCompat.getColor(holder.context, if (vm.isHighLight) R.color.White else R.color.DarkGrey))
                })

            holder.allView.setOnClickListener {
                // The all view opens the group's key, not a key of the snapped module.
                profileEvent.onNext(vm.key)
            }
        }
    }

    /**
     * holder.init() runs before the model is checked, so the holder is reset even when the item
     * does not match. Type 7000 expects a RunStartButtonVM, 7001 a SpinStartButtonVM, and any
     * other type a ButtonVM; all three send the position from bind time.
     */
    private fun onBindButton(holder: KButtonVH, position: Int) {
        holder.init()

        when (holder.itemViewType) {
            7000 -> {
                val data = getItem(position) as? RunStartButtonVM
                data?.let { vm ->
                    holder.text = vm.title
                    holder.buttonView.setOnClickListener { positionEvent.onNext(position) }
                }
            }

            7001 -> {
                val data = getItem(position) as? SpinStartButtonVM
                data?.let { vm ->
                    holder.text = vm.title
                    holder.buttonView.setOnClickListener { positionEvent.onNext(position) }
                }
            }

            else -> {
                val data = getItem(position) as? ButtonVM
                data?.let { vm ->
                    holder.text = vm.title

                    holder.buttonView.setOnClickListener { positionEvent.onNext(position) }
                }
            }
        }
    }

    private fun onBindRunChart(holder: KRunChartVH, position: Int) {
        val data = getItem(position) as? RunChartVM
        data?.let { vm ->
            holder.bindVM(vm)
        }
    }

    private fun onBindDownloadModule(holder: KDownloadModuleVH, position: Int) {
        // Shows "0" when the item is not a KDownloadModuleVH.VM or its count is null. A tap opens
        // DOWNLOAD with an empty value.
        holder.countView.text = (getItem(position) as? KDownloadModuleVH.VM)?.count?.toString() ?: "0"
        holder.itemView.setOnClickListener {
            profileEvent.onNext(Key("DOWNLOAD", ""))
        }
    }

    private fun onBindCollectionShuffle(holder: CollectionShuffleVH, position: Int) {
        holder.itemView.setOnClickListener {
            // Ignores the item and always plays the collection media ID.
            playEvent.onNext(MediaIDHelper.createMediaIDFromCollection())
        }
    }

    private fun onBindCollectionModuleHeader(holder: KCollectionModuleHeaderVH, position: Int) {
        val data = getItem(position) as? KCollectionModuleHeaderVH.VM
        // Title and icon come from resource IDs in the VM; the button opens the VM's key.
        data?.let { vm ->
            holder.titleView.setText(vm.textRes)
            holder.iconView.setImageResource(vm.iconRes)
            holder.countView.text = vm.count.toString()

            holder.buttonView.setOnClickListener { profileEvent.onNext(vm.toKey()) }
        }
    }

    /**
     * -1 means no resource. Text then comes from vm.text, and the image from vm.thumbnail, with a
     * LightGrey colour when that URL is null or empty.
     */
    private fun onBindChildMenu(holder: KChildMenuVH, position: Int) {
        val data = getItem(position) as? ChildMenuVM
        data?.let { vm ->
            if (vm.textRes == -1) {
                holder.textView.text = vm.text
            } else {
                holder.textView.setText(vm.textRes)
            }

            if (vm.thumbnailRes == -1) {
                if (vm.thumbnail.isNullOrEmpty()) {
                    holder.imageView.setImageResource(R.color.LightGrey)
                } else {
                    holder.picasso.load(vm.thumbnail)
                        .placeholder(R.color.LightGrey)
                        .centerCrop()
                        .fit()
                        .tag("PICASSO_TAG")
                        .into(holder.imageView)
                }
            } else {
                holder.imageView.setImageResource(vm.thumbnailRes)
            }

            holder.itemView.setOnClickListener { profileEvent.onNext(vm.toKey()) }
        }
    }

    /**
     * A tap on the card opens its key, and quick play sends the position from bind time. The
     * playing state follows the current queue, handled like onBindProfileGrid: the old
     * subscription is removed, then a new one is added centrally and on the holder.
     */
    private fun onBindCard(holder: KCardVH, position: Int) {
        (getItem(position) as? KCardVH.VM)?.let { vm ->
            holder.bindVM(vm, holder.picasso)
            holder.itemView.setOnClickListener { profileEvent.onNext(vm.toKey()) }
            holder.quickPlay.setOnClickListener { positionEvent.onNext(position) }

            holder.subscription?.let { compositeSubscription.remove(it) }
            holder.subscription = null

            holder.playing(isCurrentQueue(vm.refType, vm.refValue))
            val subscription = queueChangeEvent.subscribe({
                try {
                    holder.playing(isCurrentQueue(vm.refType, vm.refValue))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { it.printStackTrace() })
            compositeSubscription.add(subscription)
            holder.subscription = subscription
        }
    }
}
