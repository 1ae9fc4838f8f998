/*
 * Backs a disk-space settings screen with LiveData for the downloaded song count and size, device
 * and SD card free space, and cache size, plus actions that switch the storage flag, delete all
 * downloads or clear the cache. Both switchStorage and deleteAllSong enqueue the clean-all
 * WorkManager request, whose progress is exposed by cleanWorkerEvent. updateCleanWorkStatus takes
 * such work infos, refreshes count and size and ends loading once a job finishes. Each inner
 * LiveData re-reads its figure when it becomes active, does the read on a background dispatcher
 * inside viewModelScope, and posts a zero fallback if the read throws.
 */
package com.ralvolin.moov.fragment.setting.disk

import android.content.Context
import android.content.SharedPreferences

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.ralvolin.moov.App
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.core.event.GAEvent
import com.ralvolin.moov.core.utils.Storage
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.audio.model.livedata.booleanLiveData
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.job.download.CleanWorker
import com.ralvolin.moov.service.DownloadService

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Subscription
import rx.subscriptions.CompositeSubscription

class DiskSpaceManagementViewModel @Inject constructor(
    app: App,
    @Named("setting") private val sharedPreferences: SharedPreferences,
    private val downloadManager: DownloadManager,
) : BaseAndroidViewModel(app) {

    val loading = MutableLiveData<Boolean>()
    /**
     * switchStorage writes the same "STORAGE" key; false is the default when the key is unset.
     */
    val storage = sharedPreferences.booleanLiveData("STORAGE", false)
    val downloadCount = DownloadCountLiveData()
    val downloadSize = DownloadSizeLiveData()
    val deviceStorage = StorageInfoLiveData(isSD = false)
    val sdStorage = StorageInfoLiveData(isSD = true)
    val cachedSize = CacheInfoLiveData()
    val cleanWorkerEvent = WorkManager.getInstance().getWorkInfosByTagLiveData(CleanWorker.TAG)
    /**
     * Read once at construction, whereas StorageInfoLiveData rechecks SD card support on every
     * activation.
     */
    val isSupportSDCard = Storage.isSupportSDCard()

    fun switchStorage(isSDCard: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean("STORAGE", isSDCard)
            apply()
        }
        // loading stays true until updateCleanWorkStatus sees a finished work info and posts
        // false.
        loading.value = true
        WorkManagerHelper.enqueueCleanWorker(CleanWorker.buildCleanAllRequest())
    }

    fun deleteAllSong(context: Context) {
        // The download service is stopped before the clean-all work is queued; unlike
        // switchStorage, loading is not set here.
        GAEvent.DownloadLog("Stop | Clean", null, null).post()
        DownloadService.stop(context)
        WorkManagerHelper.enqueueCleanWorker(CleanWorker.buildCleanAllRequest())
    }

    fun clearCache() {
        // Runs on the calling thread before the size refresh is launched, so the refresh reads the
        // cache after it has been cleared.
        Storage.clearCache(context)
        cachedSize.updateCachedFileSize()
    }

    /**
     * For every finished WorkInfo in the list, both download figures are requeried and loading is
     * cleared, so two finished entries refresh twice; an empty list or only unfinished work leaves
     * loading unchanged. postValue is used because the loop runs on Dispatchers.Default, not the
     * main thread.
     */
    fun updateCleanWorkStatus(workInfo: List<WorkInfo>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                workInfo
                    .forEach { track ->
                        if (track.state.isFinished) {
                            downloadCount.updateDownloadCount()
                            downloadSize.updateDownloadSize()
                            loading.postValue(false)
                        }
                    }
            }
        }
    }

    inner class DownloadCountLiveData : LiveData<Int>() {

        private var eventSub: Subscription? = null
        private val compositeSubscription = CompositeSubscription()

        override fun onActive() {
            super.onActive()
            updateDownloadCount()
            // Removing the previous subscription before resubscribing keeps at most one event
            // stream in the composite, so repeated activations don't stack listeners.
            eventSub?.let { compositeSubscription.remove(it) }
            eventSub =
                downloadManager
                    .event()
                    .subscribe(
                        {
                            // Only events whose status is 2 trigger a recount; all other statuses
                            // are ignored.
                            if (it.status == 2) {
                                updateDownloadCount()
                            }
                        },
                        { it.printStackTrace() }
                    )
                    .also { compositeSubscription.add(it) }
        }

        override fun onInactive() {
            // clear() unsubscribes everything but leaves the composite usable, so the next
            // onActive can add a fresh subscription.
            compositeSubscription.clear()
            super.onInactive()
        }

        /**
         * Blocks an IO thread until the first emitted count; a thrown error posts 0, so observers
         * still receive a value.
         */
        fun updateDownloadCount() {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val count = try {
                        downloadManager.getDownloadedCount().toBlocking().first()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    postValue(count)
                }
            }
        }
    }

    inner class DownloadSizeLiveData : LiveData<Long>() {

        private var eventSub: Subscription? = null
        private val compositeSubscription = CompositeSubscription()

        override fun onActive() {
            super.onActive()

            updateDownloadSize()

            // Subscribes after the initial query, so a status-2 event arriving later triggers
            // another size refresh.
            observeDownloadEvent()
        }

        override fun onInactive() {
            compositeSubscription.clear()
            super.onInactive()
        }

        fun updateDownloadSize() {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val size = try {
                        downloadManager.getDownloadedStorageSize().toBlocking().first()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    postValue(size)
                }
            }
        }

        private fun observeDownloadEvent() {
            eventSub?.let { compositeSubscription.remove(it) }
            eventSub =
                downloadManager
                    .event()
                    .subscribe(
                        {
                            if (it.status == 2) {
                                updateDownloadSize()
                            }
                        },
                        { it.printStackTrace() }
                    )
                    .also { compositeSubscription.add(it) }
        }
    }

    inner class StorageInfoLiveData(private val isSD: Boolean) : LiveData<Pair<Long, Long>>() {
        override fun onActive() {
            super.onActive()
            // Recomputed on each activation with no caching; a failing read posts Pair(0L, 0L).
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // SD card info is only posted when the device supports one
                    if (!isSD || (isSD && Storage.isSupportSDCard())) {
                        val pair = try {
                            Storage.getFreeSpace(isSD)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Pair(0L, 0L)
                        }
                        // When the SD check fails nothing is posted, so an SD observer keeps its
                        // previous value or gets none.
                        postValue(pair)
                    }
                }
            }
        }
    }

    inner class CacheInfoLiveData : LiveData<Long>() {

        override fun onActive() {
            super.onActive()

            updateCachedFileSize()
        }

        /**
         * Also called from clearCache, so the shown size updates without waiting for the LiveData
         * to reactivate.
         */
        fun updateCachedFileSize() {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val cachedFileSize = try {
                        Storage.getCachedFileSize(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    postValue(cachedFileSize)
                }
            }
        }
    }
}
