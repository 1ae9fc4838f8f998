/*
 * Implements the androidx Function interface, returning the profile's authorImage string
 * unchanged.
 */
package com.ralvolin.moov.fragment.profile

import androidx.arch.core.util.Function
import com.ralvolin.moov.network.model.Profile

internal object AuthorImageMapper : Function<Profile, String> {
    override fun apply(input: Profile): String {
        return input.authorImage
    }
}
