/*
 * Draws the header row of a profile module section: a title on the left and an "all" text button
 * on the right. The title text comes from `multiLanguageResource` applied to the state's text. The
 * offline flag from `LocalOffline` controls both the button's colour and what a tap does. Online
 * taps send `ModuleClick.All` with the module key to the caller's `onClick`; offline taps only
 * show a toast.
 */
package hk.norrezo.ui.screen.profile.components.row

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ModuleClick
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.core.ui.res.multiLanguageResource

@Composable
fun ModuleHeader(
    uiState: ModuleUiState.ModuleHeaderUiState,
    onClick: (Click) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.size(16.dp))
            Text(
                text = multiLanguageResource(uiState.text),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
            )
            val context = LocalContext.current
            // The flag is read during composition, so a change in `LocalOffline` recomposes the
            // row and updates the tap branch and the label colour together.
            val offline = LocalOffline.current
            TextButton(
                onClick = {
                    // Opening the full module needs a connection
                    when (offline) {
                        true -> Toast.makeText(context, R.string.navigation_online_required, Toast.LENGTH_SHORT).show()
                        false -> onClick(ModuleClick.All(uiState.key))
                    }
                },
            ) {
                Text(
                    text = stringResource(R.string.profile_module_header_all),
                    color = when (offline) {
                        // This fixed half-transparent grey ignores the theme. The button stays
                        // enabled, so offline taps still reach the toast branch.
                        true -> Color(0x80BDBDBD)
                        false -> MaterialTheme.colorScheme.primary
                    },
                )
            }
            // This trailing gap keeps the button slightly away from the right edge, while the 16dp
            // spacer pads the title on the left.
            Spacer(Modifier.size(4.dp))
        }
    }
}
