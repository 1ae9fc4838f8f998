/*
 * Maps a Profile to its image; a null image stays null.
 */
package com.ralvolin.moov.fragment.profile

import androidx.arch.core.util.Function
import com.ralvolin.moov.network.model.Profile

internal object LibraryViewModelImage : Function<Profile, String?> {

    override fun apply(input: Profile) = input.image

}
