/*
 * Maps a server profile history entry to a ProfileHistory row, joining profileType and profileId
 * into one Key.
 */
@file:JvmName("ProfileHistoryKt")

package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import com.ralvolin.moov.network.api.history.model.ProfileHistoryList

fun ProfileHistoryList.ProfileHistory.convert(): ProfileHistory {
        return ProfileHistory(Key(profileType, profileId), playDate)
}
