/*
 * Shows a modal alert dialog reporting a failed account deletion, with an optional title and
 * message and a single button; the preview renders it in light and dark themes.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun AccountDeletionFail(
    title: String?,
    text: String?,
    confirmButton: () -> Unit = {},
) {
  // onDismissRequest reuses confirmButton, but back press and outside clicks are disabled below,
  // so the user closes the dialog with its button.
  AlertDialog(
      onDismissRequest = confirmButton,
      confirmButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.dialog_account_deletion_fail_button),
            onClick = confirmButton,
        )
      },
      title = {
        if (title != null) {
          // A null title or text draws nothing in its slot.
          AlertDialogTitle(title)
        }
      },
      text = {
        if (text != null) {
          AlertDialogText(text)
        }
      },
      properties = DialogProperties(
          dismissOnBackPress = false,
          dismissOnClickOutside = false,
      ),
  )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
  ThemeM3 {
    // The preview relies on the default no-op confirmButton.
    AccountDeletionFail(
        title = "Error!",
        text = "Something went wrong. Please try again.",
    )
  }
}
