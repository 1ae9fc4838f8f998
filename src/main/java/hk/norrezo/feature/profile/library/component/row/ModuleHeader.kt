/*
 * Draws a module's title row with a trailing "all" button. When the state is enabled, a tap sends
 * ModuleClick.All with the module's key to the caller's onClick. Otherwise the tap only shows a
 * short toast and sends nothing. The enable flag drives both the click branch and the button's
 * text color, so a disabled button also looks muted.
 */
package hk.norrezo.feature.profile.library.component.row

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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ModuleClick
import hk.norrezo.feature.profile.R

@Composable
fun ModuleHeader(
    uiState: ModuleUiState.ModuleHeaderUiState,
    onClick: (Click) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title's weight gives it the width left over after the 16dp lead-in, the button and
        // the 4dp tail, so a long title cannot push the button off the row.
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            //header_title
            Text(
                text = uiState.text,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
            )
            //header_all_tips
            val context = LocalContext.current

            // The context is read during composition just above, because LocalContext.current
            // cannot be called inside the non-composable click lambda.
            TextButton(
                onClick = {
                    // Without online access only a hint is shown
                    if (!uiState.enable) {
                        Toast.makeText(
                            context,
                            R.string.navigation_online_required,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Leaves the click lambda, so onClick is never invoked while the button is
                        // disabled.
                        return@TextButton
                    }
                    onClick.invoke(ModuleClick.All(uiState.key))
                },
            ) {
                Text(
                    text = stringResource(R.string.profile_module_header_all),
                    color = if (uiState.enable) {
                        MaterialTheme.colorScheme.primary
                    } else Color(0x80BDBDBD),
                )
            }

            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}
