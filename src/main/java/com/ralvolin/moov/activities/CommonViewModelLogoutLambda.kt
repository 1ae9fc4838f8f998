/*
 * Runs the logout sequence on the shared view model: clears and stops playback, refreshes network
 * state, logs out background work, then records the logout event.
 */
package com.ralvolin.moov.activities

import hk.norrezo.feature.analytics.logLogout

class CommonViewModelLogoutLambda(private val model: CommonViewModel) {
  fun run() {
    try {
      model.mediaController {
        it.clearMediaItems()
        it.stop()
      }
      model.networkManager.update()
      model.workManager.logout()
      model.forceOnlineIfZeroMember()
      logLogout()
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }
}
