/*
 * Audio content ids of the current list, or null if unset.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

fun currentAudioContentIds(model: UserPlaylistViewModel): List<String>? = model.list.value?.let { items -> model.audioContentIds(items) }
