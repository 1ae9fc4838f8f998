/*
 * Reports whether auto-download is on, looked up by the profile's refType and refValue.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import com.ralvolin.moov.network.model.Profile

internal fun OUserPlaylistViewModel.autoDownloadCheck(profile: Profile): Boolean {
    return isAutoDownloadOn(profile.refType, profile.refValue)
}
