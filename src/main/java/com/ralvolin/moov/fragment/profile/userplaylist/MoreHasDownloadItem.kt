/*
 * Checks the current list's audio content ids for download items, or gives null when the list has
 * no value.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

internal fun UserPlaylistViewModel.moreHasDownloadItem() = list.value?.let { hasDownloadItem(audioContentIds(it)) }
