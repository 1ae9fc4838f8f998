/*
 * Backs a screen for editing the play queue. At construction it reads the stored shuffle mode and
 * picks the shuffled or the original queue. It turns that queue into item view models, each paired
 * with a selection flag. Users can reorder, toggle, select all or delete items. The selection
 * count drives the menu and the select-all state. Saving posts a Submission with the ordered queue
 * items and every deleted id, then posts a Dismiss action.
 */
package com.ralvolin.moov.activity.playqueue.edit

import android.content.SharedPreferences
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.playqueue.common.Event
import com.ralvolin.moov.activity.playqueue.toListOfContentVM2
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.database.repo.PlayQueueRepository
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPlayQueueViewModel @Inject constructor(
    val picasso: Picasso,
    @Named("setting") private val setting: SharedPreferences,
    playQueueRepository: PlayQueueRepository,
    val contentProvider: MediaContentProvider
) : ViewModel() {

    private val lastMetadata = MutableLiveData<MediaMetadataCompat>()
    val imagePath: LiveData<String> = Transformations.map(lastMetadata) {
        // Prefers the image entry of the latest metadata and falls back to the thumbnail entry.
        it.getString("com.ralvolin.moov.metadata.IMAGE") ?: it.getString("com.ralvolin.moov.metadata.THUMBNAIL") ?: ""
    }

    val action = MutableLiveData<Event<Action>>()
    val submission = MutableLiveData<Event<Submission>>()
    private val deletionOfContent = ArrayList<String>()
    /**
     * The shuffle mode is read only once, when the ViewModel is built, so a later change in the
     * setting does not switch the source.
     */
    private val sourceOfPlayingQueue = if (setting.getInt("KEY_SHUFFLE_MODE", PlaybackStateCompat.SHUFFLE_MODE_NONE) == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
        playQueueRepository.shuffledQueueAsLiveData
    } else {
        playQueueRepository.originQueueAsLiveData
    }
    private val immutablePlayingQueue = Transformations.map(sourceOfPlayingQueue) {
        toListOfContentVM2(it).map {
            // Sets the flag on every item before it reaches the screen.
            it.hideMoreWhenOffair = true
            it
        }.toMutableList<BaseVM>()
    }
    /**
     * Each emission from the repository replaces the whole list and resets every selection to
     * false, so edits made so far are lost.
     */
    val playQueue: MutableLiveData<List<Pair<BaseVM, Boolean>>> = object : MediatorLiveData<List<Pair<BaseVM, Boolean>>>() {
        // Wraps every item as unselected
        fun update(queue: List<BaseVM>) {
            postValue(queue.map { it to false })
        }
    }.also { data ->
        data.addSource(immutablePlayingQueue) {
            // A null queue is skipped, so the current list stays as it is.
            if (it != null) data.update(it)
        }
    }

    val totalOfSelection = Transformations.map(playQueue) {
        it.count { pair -> pair.second }
    }
    /**
     * This is true only for a non-empty queue with every item selected: 3 of 3 gives true, 2 of 3
     * gives false, and an empty queue gives false.
     */
    val isSelectedAll = Transformations.map(totalOfSelection) {
        val size = playQueue.value
        size != null && it > 0 && size.isNotEmpty() && it == size.size
    }

    val menuId = Transformations.map(totalOfSelection) { total ->
        when {
            // With nothing selected the save menu is offered, and with one or more selected the
            // delete menu is offered.
            total <= 0 -> R.menu.menu_play_queue_save
            else -> R.menu.menu_play_queue_delete
        }
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        lastMetadata.postValue(metadata)
    }

    /**
     * The lock covers only starting the coroutine, not the update that runs inside it.
     */
    @Synchronized fun onItemMoveCompleted(list: List<Pair<BaseVM, Boolean>>) = viewModelScope.launch {
        updateList(list)
    }

    // Toggles the selection of every item whose media id is listed
    @Synchronized fun onItemsSelected(listOfMediaId: List<String>) = viewModelScope.launch {
        withContext(Dispatchers.Default) {
            try {
                val mutableList = playQueue.value?.toMutableList() ?: return@withContext
                // Each listed id flips its item once, so an id listed twice ends up with its
                // original flag. Ids that match no item are ignored.
                listOfMediaId.forEach { mediaId ->
                    indexOf(mutableList, mediaId)?.also { targetIndex ->
                        val target = mutableList[targetIndex].first
                        val isSelected = mutableList[targetIndex].second
                        mutableList[targetIndex] = target to !isSelected
                    }
                }
                updateList(mutableList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is a linear scan that returns the first ContentVM whose refValue matches. Items of
     * other types never match, and the result is null when nothing is found.
     */
    private suspend fun indexOf(list: List<Pair<BaseVM, Boolean>>, mediaId: String) = withContext(Dispatchers.Default) {
        list.forEachIndexed { index, pair ->
            if ((pair.first as? ContentVM)?.refValue == mediaId) {
                return@withContext index
            }
        }
        null
    }

    @Synchronized fun onSelectAll() = viewModelScope.launch {
        withContext(Dispatchers.Default) {

            // This inverts the select-all state: with 2 of 3 selected every item becomes selected,
            // and with 3 of 3 every item is cleared. An unknown state clears all items.
            val nextSelection = isSelectedAll.value?.not() ?: false
            playQueue.value?.also { listOfContent ->
                val immutableList = listOfContent.toMutableList()
                // mapIndexed is used only for its side effect of writing each new pair back into
                // the copy.
                immutableList.mapIndexed { index, pair ->

                    immutableList[index] = pair.first to nextSelection
                }
                updateList(immutableList)
            }
        }
    }

    @Synchronized fun onSavePlayQueue() = viewModelScope.launch {
        val immutableList = playQueue.value ?: return@launch

        val queue = ArrayList<MediaSessionCompat.QueueItem>(immutableList.size)
        // The position in the list becomes the queue id, so the item at index 0 gets id 0.
        immutableList.forEachIndexed { index, pair ->
            queue.add(MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId(pair.first.refValue).build(), index.toLong()))
        }
        // The submission is posted before the dismiss action.
        Submission(queue, deletionOfContent).also {
            submission.postValue(Event(it))
            action.postValue(Event(Action.Dismiss))
        }
    }

    @Synchronized fun onDeleteSelection() = viewModelScope.launch {
        // Selected items are removed from a copy, and their ids are added to deletionOfContent,
        // which keeps growing over the ViewModel's lifetime.
        val immutableList = playQueue.value?.toMutableList() ?: return@launch
        withContext(Dispatchers.Default) {
            val iter = immutableList.iterator()
            while (iter.hasNext()) {
                val next = iter.next()
                if (next.second) {
                    iter.remove()
                    deletionOfContent.add(next.first.refValue)
                }
            }
        }
        // The value is assigned directly instead of posted, so that onSavePlayQueue reads the
        // trimmed list right away.
        playQueue.value = immutableList
        onSavePlayQueue()
    }

    private fun updateList(list: List<Pair<BaseVM, Boolean>>) {
        // The value is posted asynchronously, and if several posts happen before delivery,
        // observers see only the last one.
        playQueue.postValue(list)
    }

    /**
     * Holds one-shot commands for the screen; Dismiss is its only case.
     */
    sealed class Action {
        object Dismiss : Action()
    }

    /**
     * Carries the final ordered queue together with the ids removed during editing.
     */
    data class Submission(
        val queue: List<MediaSessionCompat.QueueItem>,
        val deletion: List<String>
    )

}
