/*
 * Shows the voting rules and guidelines in a modal dialog as a rounded, scrollable card with a
 * close button centred beneath it. Both the platform dismiss (back press or outside tap) and the
 * close button call the same onDismiss, and the caller decides whether the dialog stays on screen.
 */
package hk.norrezo.feature.voting.dialog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.components.VoteSubTitle

/**
 * Renders the dialog in light and dark themes, relying on the default no-op onDismiss.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    VotingTncDialog()
}

/**
 * With the default onDismiss, neither dismiss path hides the dialog, so callers must remove it
 * from composition themselves.
 */
@Composable
fun VotingTncDialog(
    onDismiss: () -> Unit = {}
){
    // The screen height read here caps the card so the close button below it still fits.
    val configuration = LocalConfiguration.current
    Dialog(onDismiss, properties = DialogProperties()
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The modifier order matters: heightIn gives verticalScroll a bounded height, so long
            // text scrolls instead of growing. Clipping before background rounds the fill, and
            // padding before the scroll keeps a fixed 20dp inset. On an 800dp-tall screen the card
            // is at most 700dp, leaving the 100dp that the button column may take.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = configuration.screenHeightDp.dp - 100.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .padding(20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VoteSubTitle(stringResource(R.string.voting_rules_guidelines))

                Text(
                    stringResource(R.string.voting_rules_guidelines_desc),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.padding(top = 30.dp)
                )
            }

            // Spacers plus the button total 16 + 35 + 16 = 67dp, within the 100dp cap.
            Column(
                modifier = Modifier.heightIn(max = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // This is the second dismiss path, invoking the same callback as the Dialog.
                IconButton(onDismiss, modifier = Modifier.size(35.dp),) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    }
}
