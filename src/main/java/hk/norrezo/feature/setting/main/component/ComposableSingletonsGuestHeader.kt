/*
 * Holds two shared composable lambdas: one draws GuestHeader with a no-op sign-up handler, the
 * other fills a row with the guest sign-up label.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.setting.SettingResources

@Suppress("ktlint")
internal object ComposableSingletonsGuestHeader {
  @Suppress("ktlint")
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      GuestHeader(onClickSignUp = {})
  }

  @Suppress("ktlint")
  internal val `lambda-2`: @Composable RowScope.() -> Unit = @Composable {
      // Arguments are positional: text, then modifier, then color; only fontSize is named.
      Text(
          stringResource(SettingResources.string.setting_guest_signup),
          Modifier.padding(
              start = 8.dp,
              end = 8.dp,
          ),
          Color.White,
          fontSize = 16.sp,
      )
  }
}
