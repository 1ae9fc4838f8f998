/*
 * Holds the single result code returned for a submitted playlist.
 */
package hk.norrezo.feature.onboarding.source

class SubmitPlaylistResponse(
    val resultCode: Int
)
