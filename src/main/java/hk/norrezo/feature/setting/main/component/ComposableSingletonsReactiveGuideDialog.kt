/*
 * Holds two shared composable lambdas: one draws ReactiveGuideDialog called with no arguments, the
 * other shows the tutorial string resource as alert dialog text.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.setting.SettingResources

@Suppress("ktlint")
internal object ComposableSingletonsReactiveGuideDialog {
  @Suppress("ktlint")
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      ReactiveGuideDialog()
  }

  @Suppress("ktlint")
  internal val `lambda-2`: @Composable () -> Unit = @Composable {
      // stringResource resolves the text during composition, following the current configuration.
      AlertDialogText(
          content = stringResource(SettingResources.string.setting_tutorial),
      )
  }
}
