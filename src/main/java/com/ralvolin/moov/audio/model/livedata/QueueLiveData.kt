package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.ralvolin.moov.audio.utils.QueueHelper
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueLiveData(
    private val moovDataBase: MoovDataBase,
    private val sharedPreferences: SharedPreferences
) : LiveData<MutableList<QueueItem>>() {

    var mediaId: String = ""
        private set
    var title: String = ""

    var currentIndex: Int = -1
        private set

    init {
        value = mutableListOf()
        // Only the media id is restored here; currentIndex always starts at -1 after construction.
        mediaId = sharedPreferences.getString("QUEUE_MEDIA_ID", "") ?: ""
    }

    val currentMusic: QueueItem?
        get() {
            if (!QueueHelper.isIndexPlayable(currentIndex, value)) {
                Log.e(TAG, "current music not found")
                return null
            }
            return value?.get(currentIndex)
        }

    val size: Int
        get() = value?.size ?: 0

    suspend fun internalUpdateIndex(index: Int): Boolean = withContext(Dispatchers.Default) {
        // This rejects -1, so a skip that finds no playable item leaves the index unchanged and
        // returns false.
        if (index !in 0 until size) {
            return@withContext false
        }
        // Reselecting the same index returns false and skips the preferences write.
        if (currentIndex == index) {
            return@withContext false
        }
        // The index must be set before currentMusic is read, because that getter looks up this
        // index.
        currentIndex = index
        try {
            // A missing item throws here; the exception is caught, so the index stays updated even
            // though the id is not saved.
            val currentId = currentMusic?.let { it.currentId() }!!
            // commit = true writes synchronously, which is why this runs off the main thread.
            sharedPreferences.edit(commit = true) {
                putString("QUEUE_CONTENT_ID", currentId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext true
    }

    fun internalUpdateQueue(mediaId: String?, title: String, queue: MutableList<QueueItem>) {
        internalUpdateQueue(mediaId, title, queue, -1)
    }


    /**
     * The index is reset to -1 on every queue replacement, so a caller must set a new index before
     * currentMusic returns an item.
     */
    private fun internalUpdateQueue(mediaId: String?, title: String?, queue: MutableList<QueueItem>, index: Int) {
        currentIndex = index
        title?.let {
            this.title = title
        }
        mediaId?.let {
            this.mediaId = it
            // Only a non-null mediaId is written, so the no-title overload keeps the stored
            // QUEUE_MEDIA_ID.
            sharedPreferences.edit(commit = true) {
                putString("QUEUE_MEDIA_ID", this@QueueLiveData.mediaId)
            }
        }
        // LiveData.setValue must run on the main thread, so these overloads cannot be called from
        // a background dispatcher.
        value = queue
    }

    fun internalUpdateQueue(queue: MutableList<QueueItem>) {
        internalUpdateQueue(null, null, queue, -1)
    }

    // Items whose cached content is off air are not playable; anything unknown is treated as playable.
    private suspend fun isPlayable(queueItem: QueueItem): Boolean = withContext(Dispatchers.IO) {
        try {
            // A null mediaId throws here; it is caught below and the item counts as playable.
            val cached =
                moovDataBase.contentCacheDao().byId(queueItem.description.mediaId!!)
            return@withContext if (cached == null) {
                true
            } else {
                !cached.offair
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        true
    }

    // Moves to the nearest playable item in the given direction; -1 when none is found.
    private suspend fun skip(behaviour: Behaviour): Boolean {
        try {
            // Each candidate is checked against the database one at a time until a match is found.
            val indexed = requireNotNull(value).withIndex()
            val targetIndex: Int = when (behaviour) {
                // Only the direction of the target matters. From index 2 toward 5, this lands on 3
                // if 3 is playable.
                Behaviour.SkipToPrevious -> indexed.findLast { it.index < currentIndex && isPlayable(it.value) }?.index
                    ?: -1
                Behaviour.SkipToNext -> indexed.find { it.index > currentIndex && isPlayable(it.value) }?.index
                    ?: -1
                Behaviour.LoopOne -> currentIndex
                Behaviour.JumpToStart -> indexed.find { isPlayable(it.value) }?.index ?: -1
                Behaviour.JumpToEnd -> indexed.findLast { isPlayable(it.value) }?.index ?: -1
            }
            return internalUpdateIndex(targetIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // Wrapping from the last item to the first (or back) searches from the list edge instead.
    suspend fun skipTo(targetIndex: Int): Boolean {
        try {
            val list = requireNotNull(value)
            val currentIndex = currentIndex
            Log.e(TAG, "skip from $currentIndex to $targetIndex")
            when {
                currentIndex == list.lastIndex && targetIndex == 0 -> return skip(Behaviour.JumpToStart)
                currentIndex == 0 && targetIndex == list.lastIndex -> return skip(Behaviour.JumpToEnd)
                // targetIndex only picks the direction, so the actual landing index may differ
                // from it.
                targetIndex < currentIndex -> return skip(Behaviour.SkipToPrevious)
                targetIndex > currentIndex -> return skip(Behaviour.SkipToNext)
                else -> return skip(Behaviour.LoopOne)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    sealed interface Behaviour {

        object SkipToPrevious : Behaviour

        object SkipToNext : Behaviour

        object LoopOne : Behaviour

        object JumpToStart : Behaviour

        object JumpToEnd : Behaviour
    }


    companion object {
        const val TAG = "QueueLiveData"
    }
}

/**
 * Null when the item has no description or the description has no media id.
 */
fun QueueItem.currentId(): String? = description?.mediaId
