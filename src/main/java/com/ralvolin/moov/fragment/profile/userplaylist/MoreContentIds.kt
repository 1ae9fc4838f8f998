/*
 * Gives the content ids of the current list, or null when it has no value.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

internal fun UserPlaylistViewModel.moreContentIds() = list.value?.let { contentIds(it) }
