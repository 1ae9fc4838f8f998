/*
 * Turns play queue data into three other list forms: media session queue items, and two kinds of
 * content view models, one with position and cached content and one with only its reference. Each
 * function walks its input once, in order, and returns a new list of the same length.
 */
package com.ralvolin.moov.activity.playqueue

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.database.model.PlayQueueItem
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.core.holder.model.ContentVM as ContentVM2

/**
 * Queue ids count up from 0 in list order, e.g. three entries give ids 0, 1 and 2. The Boolean in
 * each pair is ignored, and the media id is the item's refValue.
 */
fun List<Pair<BaseVM, Boolean>>.toMediaQueue(): List<MediaSessionCompat.QueueItem> {
    return ArrayList<MediaSessionCompat.QueueItem>().also { itemList ->
        var id = 0
        forEach { (baseVM, _) ->
            itemList.add(
                    MediaSessionCompat.QueueItem(
                            MediaDescriptionCompat.Builder().setMediaId(baseVM.refValue).build(),
                            id.toLong()
                    )
            )
            id++
        }
    }
}

fun List<PlayQueueItem>.toListOfContentVM(
        contentProvider: MediaContentProvider
): List<ContentVM> {
    return ArrayList<ContentVM>().also { contentList ->
        this.forEachIndexed { index, playQueueItem ->
            val product = playQueueItem.product
            // The loop index is stored as the row position, and the media id is built by
            // MediaIDHelper.playInQueue from the product id.
            ContentVM(
                    21,
                    product.type,
                    product.id,
                    index,
                    MediaIDHelper.playInQueue(product.id)
            ).also {
                // Content is filled from the provider's cache by the new model's contentId, not
                // fetched here.
                it.content = contentProvider.cachedContent(it.contentId)
                contentList.add(it)
            }
        }
    }
}

/**
 * Gives a lighter form with only refType and refValue set, without position, media id or content.
 */
fun List<PlayQueueItem>.toListOfContentVM2(): List<ContentVM2> {
    return ArrayList<ContentVM2>().also { contentList ->
        this.forEach { playQueueItem ->
            val product = playQueueItem.product
            ContentVM2(1).also {
                it.refType = product.type
                it.refValue = product.id
                contentList.add(it)
            }
        }
    }
}
