/*
 * Draws one button row: a full-width green button on the theme surface color that reports
 * ListItemClick.Button.GoTo with the row's key when tapped. The icon field only decides whether a
 * run icon leads the text.
 */
package hk.norrezo.feature.profile.library.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.profile.R

@Composable
public fun ButtonRow(uiState: ModuleUiState.ButtonRowUiState, onClick: (Click) -> Unit) {
  // Background comes before padding in the chain, so the surface color also fills the 16dp side
  // and 8dp vertical insets around the button.
  Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)
      .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
      contentAlignment = Alignment.TopStart) {
    when (uiState.icon) {
      ModuleUiState.ButtonRowUiState.Icon.None -> GreenButton(modifier = Modifier.fillMaxWidth(), onClick =
          {
            onClick(ListItemClick.Button.GoTo(uiState.key))
          }, text = uiState.text)
      ModuleUiState.ButtonRowUiState.Icon.Run -> GreenButton(modifier = Modifier.fillMaxWidth(),
          leadingIcon = painterResource(R.drawable.ic_run), onClick =
          {
            onClick(ListItemClick.Button.GoTo(uiState.key))
          }, text = uiState.text)
    }
  }
}
