/*
 * Keeps one prebuilt composable lambda that centers a white 20 dp camera icon inside a Box.
 */
package hk.norrezo.feature.account.edit.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.feature.account.R

object ComposableSingletonsProfilePicButtonKt {
  @JvmField
  val cameraIcon: @Composable () -> Unit = {
    Box(Modifier, Alignment.Center) {
      // With a null content description, accessibility services announce nothing for the icon
      // itself.
      Icon(painterResource(R.drawable.ic_photo_camera), null,
          Modifier.size(20.dp), Color.White/* 0xffffffff */)
    }
  }
}
