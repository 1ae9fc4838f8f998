/*
 * Data holder wrapping one nullable Profile.
 */
package hk.norrezo.loader

import com.ralvolin.moov.network.model.Profile

data class ProfileResult(
    val profile: Profile?
)
