/*
 * Holds only the integer result code from the submit reply.
 */
package hk.norrezo.core.api.mobile.onboarding

class SubmitPlaylistResponse(
    val resultCode: Int,
)
