/*
 * Maps a nullable profile to its title for display.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import androidx.arch.core.util.Function
import com.ralvolin.moov.network.model.Profile

val ProfileTitleFunction = object : Function<Profile?, String?> {
    override fun apply(input: Profile?): String? {
        try {
            // A null input makes the cast throw, giving "N/A"; a null title is returned as null.
            return (input as Profile).title
        } catch (e: Exception) {
        }
        return "N/A"
    }
}
