/*
 * Rebuilds domain products from cache rows, reversing the cache converters. The type tag on the
 * row's key picks audio or video. Both builders copy the row's image URL into the product and into
 * its album or concert, and wrap plain names in MultiLanguage.
 */
package hk.norrezo.core.data.ext

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.database.model.ContentCache

fun ContentCache.toAudioProduct(databaseId: Int = -1): Product.Audio {
    return Product.Audio(
        id = content.id,
        thumbnail = imageUrl,
        title = name,
        artists = artist.map { Profile.Artist(id = it.refId, title = MultiLanguage(it.name)) },
        album = Profile.Album(
            id = albumId,
            thumbnail = imageUrl,
            title = MultiLanguage(albumTitle)
        ),
        qualities = qualities,
        isExplicit = explicit,
        isOffair = offair,
        duration = duration,
        databaseId = databaseId
    )
}

/**
 * Video products get no qualities, and their album slot holds a concert built from the album
 * fields.
 */
fun ContentCache.toVideoProduct(databaseId: Int = -1): Product.Video {
    val concert = Profile.Concert(
        id = albumId,
        title = MultiLanguage(albumTitle),
        thumbnail = imageUrl
    )

    return Product.Video(
        id = content.id,
        thumbnail = imageUrl,
        title = name,
        artists = artist.map { Profile.Artist(id = it.refId, title = MultiLanguage(it.name)) },
        album = concert,
        isExplicit = explicit,
        isOffair = offair,
        duration = duration,
        databaseId = databaseId
    )
}

/**
 * A row tagged with anything other than "ADO" or "VDO" yields null. databaseId defaults to -1 if
 * it is not passed.
 */
fun ContentCache.toProduct(databaseId: Int = -1): Product? {
    return when (content.type) {
        "ADO" -> toAudioProduct(databaseId = databaseId) // audio
        "VDO" -> toVideoProduct(databaseId = databaseId) // video
        else -> null
    }
}
