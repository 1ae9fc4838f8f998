/*
 * Builds memory cache keys by adding a prefix to an id, so one id gets a separate entry for each
 * kind of data.
 */
package hk.norrezo.loader.cache

internal fun String.profileKey() = "profile_$this"

internal fun String.simpleProfileKey() = "simple_profile_$this"

internal fun String.userPlaylistKey() = "user_playlist_$this"

internal fun String.metadataKey() = "metadata_$this"

internal fun String.recentlyPlayKey() = "recently_play_$this"
