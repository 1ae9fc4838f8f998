/*
 * Extension functions that map a Content into ContentValues for its content and content_detail
 * rows. They use the same column keys and rules as the companion builders in MediaContentProvider.
 */
@file:JvmName("MediaContentProviderKt")

package com.ralvolin.moov.music.impl

import android.content.ContentValues
import android.text.TextUtils
import com.ralvolin.moov.network.model.Content

fun Content.toContentCV() = ContentValues().apply {
    put("content_id", refValue)
    put("content_name", title)
    put("content_type", refType)
    put("album_id", albumId)
    put("album_title", albumTitle)
    // Artist columns are left out unless at least one artist exists, so an update with these
    // values keeps the artist fields already stored.
    if (artists != null && artists.size > 0) {
        put("artist_name", artistName)
        put("artistId", artistId)
    }
    put("length", duration)
    put("explicit", isExplicit)
    put("image_url", image)
    put("offair", isOffair)
    put("qualities", qualities)
    put("need_refresh", isNeedRefresh)
    put("mapped_product_id", mappedProductID)
}

fun Content.toContentDetailCV() = ContentValues().apply {
    put("content_id", refValue)
    // Each optional detail field is stored as NULL when it is null or empty, which keeps empty
    // strings out of the table.
    if (TextUtils.isEmpty(allComposerNames)) {
        putNull("composer")
    } else {
        put("composer", allComposerNames)
    }
    if (TextUtils.isEmpty(allLyricistNames)) {
        putNull("lyrist")
    } else {
        put("lyrist", allLyricistNames)
    }
    if (TextUtils.isEmpty(allArrangerNames)) {
        putNull("arranger")
    } else {
        put("arranger", allArrangerNames)
    }
    if (TextUtils.isEmpty(allProducerNames)) {
        putNull("producer")
    } else {
        put("producer", allProducerNames)
    }
    if (TextUtils.isEmpty(imageLarge)) {
        putNull("image_url_large")
    } else {
        put("image_url_large", imageLarge)
    }
    if (TextUtils.isEmpty(label)) {
        putNull("label")
    } else {
        put("label", label)
    }
    if (TextUtils.isEmpty(copyright)) {
        putNull("copyright")
    } else {
        put("copyright", copyright)
    }
    if (TextUtils.isEmpty(lyrics)) {
        putNull("lyrics")
    } else {
        put("lyrics", lyrics)
    }
    if (TextUtils.isEmpty(rollingLyrics)) {
        putNull("rolling_lyrics")
    } else {
        put("rolling_lyrics", rollingLyrics)
    }
    // The write time is recorded here, not the content's own updateTime, and MediaContentProvider
    // treats rows older than seven days as expired.
    put("update_time", System.currentTimeMillis())
}
