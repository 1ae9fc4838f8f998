/*
 * Runs the Instagram share for one ShareIG and maps each callback from the share use case onto
 * instagramShareUiState: Loading when it starts, Complete after the intent is dispatched, or Deny.
 */
package com.ralvolin.moov.activities

import android.content.Intent
import hk.norrezo.core.common.base.Action
import hk.norrezo.feature.share.instagram.InstagramShareUiState
import hk.norrezo.feature.share.instagram.ShareIG

class CommonViewModelShareInstagramLambda(private val model: CommonViewModel, private val share: ShareIG) {
  suspend fun run() {
    try {
      model.shareInstagram.execute(
        // @formatter:off
        share,
        { model.showLoading() },
        { intent -> model.completeShare(intent) },
        { model.denyShare() },
        // @formatter:on
      )
    } catch (exception: Exception) {
      exception.printStackTrace()
      // Any exception thrown by execute ends in NotInstall, whatever its cause, so the UI shows
      // that same error for every failure.
      model.instagramShareUiState.value = InstagramShareUiState.Error.NotInstall
    }
  }

  private fun CommonViewModel.showLoading() {
    instagramShareUiState.value = InstagramShareUiState.Loading
  }

  private fun CommonViewModel.denyShare() {
    instagramShareUiState.value = InstagramShareUiState.Error.Deny
  }

  private fun CommonViewModel.completeShare(intent: Intent) {
    // @formatter:off
    actionDispatcher.execute(Action.Share(intent))
    instagramShareUiState.value = InstagramShareUiState.Complete
    // @formatter:on
  }
}
