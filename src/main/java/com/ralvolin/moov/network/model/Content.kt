package com.ralvolin.moov.network.model

/**
 * Builds a Content with only identity, title, cover and qualities; the given thumbnail goes into
 * the cover slot, and flags, duration and credits take neutral defaults.
 */
fun reorderContent(
    type: String,
    id: String,
    title: String,
    thumbnail: String,
    qualities: String? = null,
) = Content(
    type = type,
    id = id,
    title = title,
    albumId = null,
    albumTitle = null,
    coverImage = thumbnail,
    thumbnail = null,
    duration = 0,
    qualities = qualities,
    isExplicit = false,
    isRegionAvailable = false,
    isPitched = false,
    isOffAir = false,
    mappedAlbumId = null,
    artists = emptyList(),
    composers = emptyList(),
    lyrists = emptyList(),
    arrangers = emptyList(),
    producers = emptyList(),
    label = null,
    copyright = null,
    lyric = null,
    rollingLyric = null,
    badgeIdList = emptyArray(),
)

/**
 * Builds a Content carrying only type and id, with an empty title and no images, for cases where
 * just the identity is needed.
 */
fun simpleContent(
    type: String,
    id: String,
) = Content(
    type = type,
    id = id,
    title = "",
    albumId = null,
    albumTitle = null,
    coverImage = null,
    thumbnail = null,
    duration = 0,
    qualities = null,
    isExplicit = false,
    isRegionAvailable = false,
    isPitched = false,
    isOffAir = false,
    mappedAlbumId = null,
    associatedProductId = null,
    artists = emptyList(),
    composers = emptyList(),
    lyrists = emptyList(),
    arrangers = emptyList(),
    producers = emptyList(),
    label = null,
    copyright = null,
    lyric = null,
    rollingLyric = null,
    badgeIdList = emptyArray(),
)
