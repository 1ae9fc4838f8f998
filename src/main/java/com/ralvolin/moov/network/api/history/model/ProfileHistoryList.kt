/*
 * Models a response listing played profiles with their play dates, plus a systemTime string,
 * extending Root.
 */
package com.ralvolin.moov.network.api.history.model

import com.ralvolin.moov.network.model.Root
import java.util.Date

data class ProfileHistoryList(
  val list: List<ProfileHistory>,
  val systemTime: String
) : Root() {
  data class ProfileHistory(
    val profileType: String,
    val profileId: String,
    val playDate: Date
  )
}
