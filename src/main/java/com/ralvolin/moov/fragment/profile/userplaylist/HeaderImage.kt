/*
 * Maps a Header to its image, for use where an androidx Function is expected.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.arch.core.util.Function

internal object HeaderImage : Function<UserPlaylistViewModel.Header, String?> {
    override fun apply(header: UserPlaylistViewModel.Header) = header.image
}
