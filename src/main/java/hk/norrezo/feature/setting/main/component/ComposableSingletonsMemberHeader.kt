/*
 * Holds one shared composable lambda drawing MemberHeader from fixed sample header Data and an
 * avatar click handler that does nothing.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.setting.main.MainUiState

@Suppress("ktlint")
internal object ComposableSingletonsMemberHeader {
  @Suppress("ktlint")
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      MemberHeader(
          uiState = MainUiState.HeaderUiState.Data(
              name = "Name",
              loginId = "loginId",
              plan = "Free Member",
          ),
          onClickAvatar = {},
      )
  }
}
