/*
 * Top-level Key helpers: a display category derived from the type code, and a factory for nullable
 * parts.
 */
@file:JvmName("KeyKt")

package hk.norrezo.core.model

fun Key.category(): String = when (type) {
    "PC" -> "Chart"
    "PP" -> "Playlist"
    "UPL" -> "Playlist"
    "OUPL" -> "Playlist"
    "PAB" -> "Album"
    "PAT" -> "Artist"
    "RANDOM" -> "Random"
    "STAR_AUDIO" -> "My Song"
    "STAR_VIDEO" -> "My Video"
    "PG" -> "Genre"
    "PCO" -> "Concert"
    "PRU" -> "Runner"
    "PRUP" -> "Runner"
    "DOWNLOAD" -> "Download"
    else -> type
}

/**
 * Returns null if either argument is null, otherwise a Key.
 */
fun key(type: String?, id: String?): Key? =
    if (type != null && id != null) Key(type, id) else null
