/*
 * Turns audio and video products into cache rows. The first function dispatches on the product
 * kind. Both converters fill the same positional constructor and differ only in the type tag and
 * whether qualities are stored.
 */
package hk.norrezo.core.data.ext

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.database.model.ContentCache
import java.util.Calendar

/**
 * The when covers both product kinds, so no fallback branch is needed.
 */
fun Product.toCache(): ContentCache {
    return when (this) {
        is Product.Audio -> this.toCache()
        is Product.Video -> this.toCache()
    }
}

/**
 * toProduct matches the "ADO" tag to rebuild audio. A null album, thumbnail, qualities or artists
 * value becomes an empty value. Only the zh_HK album title is kept, and the row is stamped with
 * the time of conversion.
 */
fun Product.Audio.toCache(): ContentCache {
    return ContentCache(
        Key("ADO", id), // content
        "",
        "",
        title, // name
        album?.id ?: "", // albumId
        album?.title?.zh_HK ?: "", // albumTitle
        duration,
        isExplicit,
        isOffair,
        false,
        qualities ?: "",
        "",
        "",
        thumbnail ?: "", // imageUrl
        "",
        artists?.map { it.toPerson() } ?: emptyList(), // artist
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        "",
        "",
        "",
        "",
        true,
        emptyArray(),
        Calendar.getInstance().time
    )
}

/**
 * Video rows store an empty qualities string under the "VDO" tag.
 */
fun Product.Video.toCache(): ContentCache {
    return ContentCache(
        Key("VDO", id), // content
        "",
        "",
        title, // name
        album?.id ?: "", // albumId
        album?.title?.zh_HK ?: "", // albumTitle
        duration,
        isExplicit,
        isOffair,
        false,
        "", // qualities
        "",
        "",
        thumbnail ?: "", // imageUrl
        "",
        artists?.map { it.toPerson() } ?: emptyList(), // artist
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        "",
        "",
        "",
        "",
        true,
        emptyArray(),
        Calendar.getInstance().time
    )
}
