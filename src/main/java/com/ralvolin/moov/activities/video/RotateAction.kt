/*
 * Toggles screen orientation by calling the landscape or portrait request, depending on the
 * orientation value held in the shared state.
 */
package com.ralvolin.moov.activities.video

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.runtime.MutableIntState

class RotateAction(
  private val landscape: () -> Unit,
  private val portrait: () -> Unit,
  private val orientation: MutableIntState,
) : () -> Unit {
  // Requests the orientation opposite to the current one
  override fun invoke() {
    // Any other value triggers neither request.
    when (orientation.intValue) {
      ORIENTATION_PORTRAIT -> landscape()
      ORIENTATION_LANDSCAPE -> portrait()
    }
  }
}
