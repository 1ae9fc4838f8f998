/*
 * Stateless singleton Function that maps a Profile to its authorImage string.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import androidx.arch.core.util.Function

import com.ralvolin.moov.network.model.Profile

object AuthorImageFunction : Function<Profile, String> {

    override fun apply(input: Profile): String = input.authorImage
}
