/*
 * Maps a playlist header to its title, for use as an androidx Function such as in
 * Transformations.map.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.arch.core.util.Function

object UserPlaylistViewModelTitle : Function<UserPlaylistViewModel.Header, String> {
    override fun apply(input: UserPlaylistViewModel.Header) = input.title
}
