/*
 * Logs the user out on a background coroutine: it clears the on-disk cache, stops and empties the
 * media player, wipes WebView cookies, removes session state and saved login preferences, deletes
 * play history, then opens LoginActivity in a fresh task. The steps run one after another inside a
 * single coroutine. resetPlayer, removeCookie, removeUserInfo and removePlayHistory each catch and
 * print their own exceptions, so a failure in one of them does not stop the later steps.
 */
package com.ralvolin.moov.activity.main

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.webkit.CookieManager
import com.ralvolin.moov.activity.login.LoginActivity
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.core.utils.Storage
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.firebase.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutHelper(
  private val sessionManager: SessionManager,
  private val sharedPreferences: SharedPreferences,
  private val historyRepository: HistoryRepository
) {

  private val job = Job()
  /**
   * Despite its name, this scope runs on Dispatchers.Default, so logout starts off the main
   * thread.
   */
  private val uiScope = CoroutineScope(Dispatchers.Default + job)

  fun logout(activity: Activity) {
    uiScope.launch {
      clearCache(activity)
      resetPlayer(activity)
      removeCookie()
      removeUserInfo()
      removePlayHistory()
      val intent = Intent(activity, LoginActivity::class.java)
      // NEW_TASK combined with CLEAR_TASK drops every activity already in the task, so Back cannot
      // return to screens from the logged-in session.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      activity.startActivity(intent)
    }
  }

  private suspend fun clearCache(activity: Activity) {
    withContext(Dispatchers.IO) {
      Storage.clearCache(activity)
    }
  }

  private fun resetPlayer(activity: Activity) {
    try {
      CustomMediaControllerCompat.stop(activity)
      CustomMediaControllerCompat.stopCasting(activity)
      CustomMediaControllerCompat.clearQueueItems(activity)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun removeCookie() {
    try {
      // removeAllCookies exists only from API 21; older devices use the deprecated removeAllCookie
      // instead. Passing null means no completion callback is wanted.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        CookieManager.getInstance().removeAllCookies(null)
      } else {
        CookieManager.getInstance().removeAllCookie()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun removeUserInfo() {
    try {
      sessionManager.clearSession()
      // apply() writes asynchronously; only the listed keys are removed and other preferences
      // stay.
      sharedPreferences
          .edit()
          .remove("AUTO_LOGIN")
          .remove("MANUAL_OFFLINE")
          .remove("IS_LOGIN_BY_FACEBOOK")
          .remove("SESSION")
          .remove("J_SESSION")
          .remove("AccountSuspendOneButtonLastShowTime")
          .remove("AccountSuspendTwoButtonLastShowTime")
          .remove("CreditCardExpiredTwoButtonLastShowTime")
          .apply()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private suspend fun removePlayHistory() {
    withContext(Dispatchers.IO) {
      try {
        historyRepository.deleteAll()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
