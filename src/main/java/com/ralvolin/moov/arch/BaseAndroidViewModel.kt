/*
 * Loads and caches content for keys on behalf of list screens, fetching at once when the list is
 * idle and deferring keys while it scrolls. fetch either runs needFetch and doFetch on the IO
 * dispatcher or queues the key through sendToChannel; scrollStateChanged later drains that queue
 * through resumeFetch and consumeFromChannel. The channel field is the shared state: it is only
 * created and taken on the main thread. Subclasses hook fetchSuccess to refresh after new content
 * lands. Helper extensions pull content ids out of list items and check the download tables
 * through a content provider query.
 */
package com.ralvolin.moov.arch

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Bundle

import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.App
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.database.model.Key
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.model.Content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BaseAndroidViewModel(app: App, val provider: MediaContentProvider? = null) : AndroidViewModel(app) {

    val context: Context get() = appContext()

    val loadStatus = MutableLiveData<Pair<Int, Bundle>>()

    /**
     * A scrollState of 0 fetches right away on IO, where fetchSuccess also runs; any other value
     * only queues the key. For example, a key seen mid-scroll waits until scrollStateChanged(0)
     * drains it.
     */
    fun fetch(key: Key, scrollState: Int) {
        viewModelScope.launch {
            if (scrollState == 0) {
                withContext(Dispatchers.IO) {
                    if (needFetch(key)) {
                        if (doFetch(key)) fetchSuccess()
                    }
                }
            } else {
                if (needFetch(key)) sendToChannel(key)
            }
        }
    }

    // subclass can override this to refresh data after the fetching is done
    open fun fetchSuccess() = Unit

    /**
     * True when there is no provider or the provider has nothing cached for key.id, so cached keys
     * are never queued or refetched.
     */
    open fun needFetch(key: Key): Boolean {
        return provider?.cachedContent(key.id) == null
    }

    private var channel: Channel<Key>? = null

    fun scrollStateChanged(scrollState: Int) {
        if (scrollState == 0) resumeFetch()
    }

    /**
     * needFetch is checked again at drain time, since a key may have been cached after it was
     * queued. With 12 keys queued, only 10 were kept; if 3 of those 10 fetch successfully,
     * fetchSuccess runs once, after the drain.
     */
    open fun resumeFetch() {
        viewModelScope.launch {
            var fetchCount = 0
            consumeFromChannel { key ->
                if (needFetch(key)) {
                    if (doFetch(key)) {
                        fetchCount++
                    }
                }
            }
            if (fetchCount > 0) {
                fetchSuccess()
            }
        }
    }

    @WorkerThread
    open fun doFetch(key: Key): Boolean {
        // Callers must supply a provider for this path.
        val contentProvider = provider ?: throw IllegalArgumentException("required provider to fetch content")
        var fetchSuccess = false
        // Keys of any other type return false without a network call.
        if (key.type == "VDO" || key.type == "ADO") {
            try {
                // Blocks this thread until the first emitted item arrives, which is why the method
                // is marked for worker threads.
                val content = contentProvider.fetchContent(key.id, false).toBlocking().first() as Content
                contentProvider.cacheContent(content)
                fetchSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fetchSuccess
    }

    internal suspend fun sendToChannel(key: Key) {
        withContext(Dispatchers.Main) {
            // The channel is created lazily on the main thread and holds at most 10 keys; it is
            // set back to null when a drain takes it.
            if (channel == null) channel = Channel(10)
            channel?.let {
                // Once 10 keys are pending, further keys are not queued.
                it.trySend(key)
            }
        }
    }

    internal suspend fun consumeFromChannel(block: (Key) -> Unit) {
        // Taking and nulling the channel on the main thread matches where sendToChannel creates
        // it.
        val pending = withContext(Dispatchers.Main) {
            channel.also { channel = null }
        }
        withContext(Dispatchers.IO) {
            pending?.let {
                // Closing before consuming lets consumeEach end after the buffered keys, not wait
                // for new ones. A later sendToChannel queues into a new channel.
                it.close()
                it.consumeEach { key ->
                    block(key)
                }
            }
        }
    }

    abstract class InternalLiveData<T : Any?> : MediatorLiveData<T>() {
        protected val compositeSubscription = CompositeSubscription()
        protected var loadSub: Subscription? = null
        protected var eventSub: Subscription? = null

        abstract fun listenEvent()
        abstract fun internalUpdate()

        /**
         * Only subscriptions added to compositeSubscription are cleared here; the class stays
         * reusable for later activation.
         */
        override fun onInactive() {
            compositeSubscription.clear()
            super.onInactive()
        }
    }

    /**
     * Items that are not ContentVM are skipped, so the result can be shorter than the list.
     */
    fun List<BaseVM>.contentIds() = filterIsInstance<ContentVM>().map { it.contentId }

    fun List<BaseVM>.audioContentIds() = filterIsInstance<ContentVM>()
        .filter { it.contentType == "ADO" }
        .map { it.contentId }

    /**
     * Builds an OR chain of escaped ids, such as content_id='a' OR content_id='b', and applies it
     * to both download tables. An empty list throws at this[0]; the throw is caught and the method
     * returns false.
     */
    fun List<String>.hasDownloadItem(): Boolean {
        try {
            var cursor: Cursor? = null
            try {
                var selection = "content_id="
                selection += this[0]
                var i = 0
                for (str in this) {
                    if (i != 0) {
                        selection = "$selection OR content_id=${DatabaseUtils.sqlEscapeString(str)}"
                    } else {
                        selection = "content_id=${DatabaseUtils.sqlEscapeString(str)}"
                    }
                    i++
                }
                val query = ("SELECT content_id from download_content WHERE "
                        + selection
                        + " UNION SELECT content_id FROM single_download_queue WHERE "
                        + selection)
                cursor = context.contentResolver
                    .query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, query, null, null)
                // Any matching row in either table counts as a download item.
                return cursor!!.count > 0
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        } catch (ignored: Exception) {
        }

        return false
    }
}

/**
 * Returns the application context rather than an activity context, so it outlives screens.
 */
fun AndroidViewModel.appContext(): Context {
    return getApplication<App>().applicationContext
}

fun AndroidViewModel.contentResolver(): ContentResolver {
    return getApplication<App>().applicationContext.contentResolver
}
