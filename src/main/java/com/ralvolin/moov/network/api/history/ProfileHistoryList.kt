/*
 * Holds parsed profile history entries, each with a profile type, id and play time, plus the
 * server's systemTime; resultCode comes from Root.
 */
package com.ralvolin.moov.network.api.history

import com.ralvolin.moov.network.model.Root
import java.util.Date

data class ProfileHistoryList(
    val list: List<ProfileHistory>,
    val systemTime: String,
) : Root() {
    data class ProfileHistory(
        val profileType: String,
        val profileId: String,
        val playDate: Date
    )
}
