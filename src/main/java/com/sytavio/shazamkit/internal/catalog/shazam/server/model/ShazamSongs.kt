/*
 * Groups song resources under string keys in one read-only map.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.server.model

internal data class ShazamSongs(val shazamSongs: Map<String, ShazamSong>)
