/*
 * Asks the hosting activity for portrait, letting the user choose either portrait direction.
 */
package com.ralvolin.moov.activities.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

class RequestPortrait(private val context: Context) : () -> Unit {
  override fun invoke() {
    (context as? Activity)?.run {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    }
  }
}
