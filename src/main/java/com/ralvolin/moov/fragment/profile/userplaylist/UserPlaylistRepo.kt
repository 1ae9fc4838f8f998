/*
 * Loads one user playlist's header and item list for a screen and reports each through Callback,
 * caching the items so callers can later pull contents, keys or audio ids as observables. load()
 * stores the id and filter, listens for bookmark sync events that can replace the id, then starts
 * the header and item queries on io threads and delivers results on the main thread. Every query
 * subscription shares one CompositeSubscription, and each re-run removes its previous handle
 * first. After each successful item load a ContentObserver triggers a reload on change, and
 * release() drops the callback, subscriptions and observer.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.filter.comparator.ContentComparator
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.ContentProvider
import com.ralvolin.moov.music.impl.UserPlaylistProvider
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.Callable

class UserPlaylistRepo(
    private val context:Context,
    private val contentProvider : ContentProvider,
    private val mBookmarkManager: BookmarkManager,
    private val downloadManager : DownloadManager,
    private val userPlaylistProvider: UserPlaylistProvider
) {
    /**
     * Items whose ref type is "ADO", taken from mContents; null until the first item load
     * succeeds.
     */
    private var mAudioContents: MutableList<ContentVM>? = null
    /**
     * Null until the first item load finishes, so getContents and getMoreList complete without
     * emitting anything before then.
     */
    private var mContents: List<ContentVM>? = null
    /**
     * Set by load() and replaced whenever a matching sync event carries a new id.
     */
    private var playlistId:String = ""
    private var title: String? = null
    private var image: String? = null
    private var description: String? = null

    private val mCompositeSubscription = CompositeSubscription()
    /**
     * Each handle is kept so a repeated call can remove, and so unsubscribe, the previous run
     * before adding a new one.
     */
    private var mSyncSub: Subscription? = null
    private var mLoadHeaderSub: Subscription? = null
    private var mLoadItemSub: Subscription? = null
    private var mFilterInfo: FilterInfo? = null
    /**
     * Created lazily in registerContentObserver and set back to null on every unregister.
     */
    private var mContentObserver: ContentObserver? = null

    var callback: Callback? = null

    /**
     * onPlaylistFail only ever receives -1, from item-load errors; header errors never reach the
     * callback.
     */
    interface Callback {
        fun onPlaylistIdChange(newPlaylistId: String)
        fun onPlaylistFail(errorCode: Int)
        fun onHeaderReady(title: String?, description: String?, image: String?)
        fun onItemsReady(items: List<BaseVM>)
    }

    fun getTitle(): String? {
        return title
    }

    fun getDescription(): String? {
        return description
    }

    fun getImage(): String? {
        return image
    }

    /**
     * Returns an empty observable before any load, but a one-element stream holding an empty list
     * when a load found no items.
     */
    fun getContents(): Observable<List<Content>> {
        return if (mContents == null)
            Observable.empty()
        else
            Observable.from<ContentVM>(mContents)
                .flatMap { vm -> Observable.just<Content>(vm!!.getContent()) }
                .toList()
                .compose<List<Content>>(RxUtils.runFromNewThreadToMain())
    }

    /**
     * Builds one key per cached item, e.g. id 5 with ref value "abc" gives "UPL_5_abc".
     */
    fun getMoreList(): Observable<List<String>> {
        return if (mContents == null)
            Observable.empty()
        else
            Observable.from<ContentVM>(mContents)
                .map<String> { vm -> "UPL_${vm!!.getId()}_${vm.getRefValue()}" }
                .toList()
                .compose<List<String>>(RxUtils.runFromNewThreadToMain())
    }

    /**
     * Unlike the other getters, this signals an error both before the first load and when the
     * playlist holds no audio items.
     */
    fun getAudioContentIds(): Observable<List<String>> {
        return if (mAudioContents == null || mAudioContents!!.isEmpty())
            Observable.error<List<String>>(IllegalArgumentException("empty list"))
        else
            Observable.from<ContentVM>(mAudioContents)
                .map<String> { vm -> vm!!.getRefValue() }
                .toList()
                .compose<List<String>>(RxUtils.runFromNewThreadToMain())
    }

    fun release() {
        // Subscriptions are cleared and a registered content observer is unregistered.
        callback = null
        mCompositeSubscription.clear()
        unregisterContentObserver()
    }

    /**
     * The filter must be stored before loadItem, which dereferences mFilterInfo with !!.
     */
    fun load(playlistId: String, filterInfo: FilterInfo) {
        subscribeSyncEvent()
        this.playlistId = playlistId
        mFilterInfo = filterInfo
        loadHeader()
        loadItem()
    }

    private fun subscribeSyncEvent() {
        if (mSyncSub != null) {
            mCompositeSubscription.remove(mSyncSub)
        }
        // The filter reads the playlistId field at emission time, so once the id is updated, later
        // events are matched against the new id.
        mSyncSub = mBookmarkManager.userPlaylistSyncEvent()
            .filter { e -> e.isSame(playlistId) }
            .subscribe({ e -> updatePlaylistId(e.getNewPlaylistId()) },
                      { e -> e.printStackTrace() })
        mCompositeSubscription.add(mSyncSub)
    }

    /**
     * Only stores the id and notifies; the header and items are not reloaded here.
     */
    private fun updatePlaylistId(playlistId: String) {
        this.playlistId = playlistId
        if (callback != null) callback!!.onPlaylistIdChange(playlistId)
    }

    private fun loadHeader() {
        if (mLoadHeaderSub != null) {
            mCompositeSubscription.remove(mLoadHeaderSub)
        }
        // The triple is read as title, description and image; errors are only printed.
        mLoadHeaderSub = userPlaylistProvider.queryInfo(playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ triple ->
                title = triple.first
                description = triple.second
                image = triple.third
                if (callback != null) callback!!.onHeaderReady(title, description, image)
            }, { e -> e.printStackTrace() })
        mCompositeSubscription.add(mLoadHeaderSub)
    }

    private fun loadItem() {
        // Sort mode and download flag are read once and captured by the stream below.
        val sortBy = mFilterInfo!!.getSortBy()
        val isDownloadOnly = mFilterInfo!!.isDownloadOnly()
        // Unregistering first means a reload never leaves two observers registered; if this load
        // fails, none is registered again until the next load().
        unregisterContentObserver()
        if (mLoadItemSub != null) {
            mCompositeSubscription.remove(mLoadItemSub)
        }

        // Each triple is used as (item id, ref type, ref value) by the steps below.
        mLoadItemSub = userPlaylistProvider.queryIds(playlistId)
            .flatMap(object : Func1<List<Triple<Int,String,String>>, Observable<Triple<Int, String, String>>> {
                override fun call(items: List<Triple<Int,String,String>>): Observable<Triple<Int, String, String>> {
                    return Observable.from(items)
                }
            })
            .filter(object :Func1<Triple<Int,String,String>,Boolean>{
                override fun call(item: Triple<Int, String, String>?): Boolean {
                    // With download-only on, an item stays only if MusicHelper.filterDownloadOnly
                    // accepts its ref value.
                    if (isDownloadOnly) {
                        return MusicHelper.filterDownloadOnly(
                            downloadManager,
                            item!!.third
                        )
                    }
                    return true
                }
            })
            .map(object :Func1<Triple<Int,String,String>,ContentVM>{
                override fun call(item: Triple<Int, String, String>?): ContentVM {
                    // audio items use view type 1, everything else view type 2
                    val viewType =
                        if ("ADO" == item!!.second) 1 else 2
                    // Sort mode 0 builds the item from type and value alone; any other mode
                    // fetches the full Content first.
                    if (sortBy == 0) {
                        return ContentVM.Builder(item.second, item.third)
                            .id(item.first)
                            .viewType(viewType)
                            .profileType("UPL")
                            .profileId(playlistId)
                            .build()
                    } else {
                        // Blocks the io thread chosen by subscribeOn, falling back to a bare
                        // Content(type, value) when the fetch emits nothing.
                        var content = contentProvider.fetchContent(item.third,false)
                            .toBlocking().firstOrDefault(Content(item.second, item.third))
                        return ContentVM.Builder(content)
                            .id(item.first)
                            .viewType(viewType)
                            .profileType("UPL")
                            .profileId(playlistId).build()
                    }
                }
            })
            .toList()
            .flatMap(object :Func1<MutableList<ContentVM>,Observable<List<ContentVM>>>{
                override fun call(items: MutableList<ContentVM>?): Observable<List<ContentVM>> {
                  return  Observable.fromCallable(object :Callable<List<ContentVM>>{
                      override fun call(): List<ContentVM> {
                          // Indexes follow sorted order: three items sorted as B, A, C get 0, 1
                          // and 2 in that order.
                          items!!.sortWith(ContentComparator(sortBy))
                          for (i in 0 ..(items.size) - 1){
                              items[i].setIndex(i)
                          }
                          return items
                      }
                  })
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<List<ContentVM>> {
                // Successful results arrive on the main thread; any error in the chain goes
                // instead to onPlaylistFail(-1).
                override fun call(items: List<ContentVM>?) {
                    // Null and empty results both become an empty list, so the callback still
                    // fires and the observer is still registered.
                    if (items != null && !items.isEmpty()) {
                        onItemReady(items)
                    } else {
                        onItemReady(ArrayList())
                    }
                }
            }, Action1<Throwable> { callback?.onPlaylistFail(-1) })
        mCompositeSubscription.add(mLoadItemSub)
    }

    private fun onItemReady(items: List<ContentVM>) {
        mContents = items
        // Uses the same "ADO" ref type that gives audio items view type 1.
        mAudioContents = items.filter { vm -> "ADO" == vm.getRefType() }.toMutableList()
        if (callback != null)
            // The callback gets its own ArrayList copy typed as BaseVM.
            callback!!.onItemsReady(ArrayList<BaseVM>(items))
        // Registered only after delivery, so changes start a reload only once a load has
        // succeeded.
        registerContentObserver()
    }

    fun hasContents(): Boolean {
        return mContents != null && !mContents!!.isEmpty()
    }

    fun hasAudioContents(): Boolean {
        return if (mAudioContents == null) false else mAudioContents!!.size > 0
    }

    private fun registerContentObserver() {
        if (mContentObserver == null) {
            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread because onItemReady runs after observeOn(mainThread); onChange therefore
            // reloads items there.
            mContentObserver = object : ContentObserver(Handler()) {
                override fun onChange(selfChange: Boolean) {
                    super.onChange(selfChange)
                    loadItem()
                }
            }
        }
        if(mContentObserver!=null) {
            // Passing true also reports changes to URIs beneath this path.
            context.contentResolver!!.registerContentObserver(
                Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"), true,
                mContentObserver
            )
        }
    }

    private fun unregisterContentObserver() {
        if (mContentObserver != null) {
            context.getContentResolver().unregisterContentObserver(mContentObserver)
        }
        // Clearing the field lets the next registerContentObserver create a fresh observer.
        mContentObserver = null
    }
}
