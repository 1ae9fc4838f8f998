/*
 * Two light and dark previews: one shows the tutorial string alone as dialog text, and the other
 * shows ReactiveGuideDialog called without arguments.
 */
package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.m3.AlertDialogText

@PreviewLightDark
@Composable
private fun Preview1() = PreviewTheme {
    AlertDialogText(
        text = stringResource(R.string.setting_tutorial),
    )
}

@PreviewLightDark
@Composable
private fun Preview2() = PreviewTheme {
    ReactiveGuideDialog()
}
