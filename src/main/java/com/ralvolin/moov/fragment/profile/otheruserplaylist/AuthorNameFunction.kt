/*
 * Stateless singleton Function that maps a Profile to its authorName string.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import androidx.arch.core.util.Function

import com.ralvolin.moov.network.model.Profile

object AuthorNameFunction : Function<Profile, String> {

    override fun apply(input: Profile): String = input.authorName
}
