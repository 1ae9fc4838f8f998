/*
 * Shows a scrollable list of terms paragraphs with a fixed panel of a picture and two buttons laid
 * over its lower part. IAMSmartTncScreen stacks the list and the panel in one Box, and the list is
 * padded at the bottom so its last paragraphs can scroll clear of the panel. Button taps go out
 * through the single onClick callback as IAMSmartTncScreenClick values, while the toolbar back
 * arrow goes straight to the activity's back dispatcher. SubHeaderText and ContentText give every
 * paragraph the same 16dp side margins as the buttons, and the preview renders the screen in both
 * light and dark mode.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import android.content.res.Configuration
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.feature.account.R

@Composable
fun IAMSmartTncScreen(
    onClick: (Click) -> Unit = {},
) {
    // The owner can be absent, for example in a preview, so the dispatcher is nullable and the
    // back arrow then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Children of a Box draw in order, so the panel declared second sits on top of the list
    // declared first.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is left empty so that only the back arrow shows, tinted with the theme's
            // onSurface colour.
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    val toolbarColor = MaterialTheme.colorScheme.onSurface
                    ToolbarBackButton(
                        color = toolbarColor,
                        onClick = { backDispatcher?.onBackPressed() },
                    )
                },
            )

            // The panel's minimum height is about 246dp: a 120dp image, two 44dp buttons, and 8dp
            // plus 30dp spacers. The 300dp bottom padding covers that with some spare room for
            // button text that wraps.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                // leaves room for the bottom panel drawn over the list
                contentPadding = PaddingValues(
                    bottom = 300.dp,
                ),
            ) {
                // Each heading and clause is a separate lazy item, so the list order here is the
                // reading order. The wording is written inline rather than loaded from string
                // resources.
                item { SubHeaderText("1. Privacy of Personal Data and Personal Data (Privacy) Ordinance") }

                item { ContentText("(a) In collecting any personal data from the Designated Financial Institution (\"DFI\") in the course of your application for the Moov Protect Account, you have been informed of, and have consented to, the purpose for which such personal data is to be used and the classes of transferees to whom such personal data may be transferred (as specified in the DFI's Notice to Customer Relating to the Personal Data (Privacy) Ordinance), and you consent to the DFI transferring such personal data to Fernwick.") }

                item { ContentText("(b) The personal data that you submit through the Fernwick site is collected by Fernwick and governed by its Privacy Policy accessible at privacy.fernwick.example.") }

                item { SubHeaderText("2. No Warranties and Liabilities") }

                item { ContentText("(a) Neither the DFI nor Fernwick warrants any result or outcome in relation to your application for the Moov Protect Account. Your provision of a valid Mobile Number does not guarantee that it will be accepted by Fernwick, nor any result or outcome in relation to your application for the Moov Protect Account.") }

                item { ContentText("(b) Neither the DFI nor Fernwick shall be under any liability under any circumstance in respect of any loss or damage that you, or a third party claiming through you, may suffer or incur in relation to your application for the Moov Protect Account.") }

                item { SubHeaderText("3. General") }

                item { ContentText("(a) The prevailing Privacy Policy of the DFI and the prevailing Privacy Policy of Fernwick apply in relation to your application for the Moov Protect Account.") }

            }
        }

        // Aligning to BottomCenter pins the panel to the screen bottom whatever the list's scroll
        // position.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The drawable is loaded through Coil with a crossfade, and the null content
            // description keeps it out of accessibility output. The offset moves only where the
            // image is drawn, not its layout size. The -16dp x shift lines its right edge up with
            // the buttons' 16dp margin. The 10dp y shift lets its lower edge fall under the button
            // column, which is drawn after it and covers that strip.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_dog)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .offset(x = (-16).dp, y = 10.dp)
                    .align(Alignment.End),
                contentScale = ContentScale.FillWidth,
            )
            // Only this inner column has a background, so list text scrolling behind is hidden
            // under the buttons but stays visible beside the picture.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Sends KnownMore to the caller. The screen itself does no navigation for this
                // button.
                OutlinedButton(
                    onClick = { onClick(IAMSmartTncScreenClick.KnownMore) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .heightIn(min = 44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary,
                    ),
                    border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.primary),
                ) {
                    Text("Need to know more")
                }

                Spacer(modifier = Modifier.size(8.dp))

                // Sends Continue to the caller, which decides what follows.
                Button(
                    onClick = { onClick(IAMSmartTncScreenClick.Continue) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .heightIn(min = 44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                    ),
                ) {
                    Text("Get Started")
                }

                // Keeps the filled button 30dp above the bottom edge of the Box.
                Spacer(modifier = Modifier.size(30.dp))
            }
        }
    }
}

/**
 * Headings differ from clauses only in semi-bold weight.
 */
@Composable
private fun SubHeaderText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Uses normal weight with the same full width and 16dp margins, so clauses line up under their
 * headings.
 */
@Composable
private fun ContentText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Both previews wrap the screen in the app theme so colorScheme lookups resolve, and they use the
 * default no-op onClick.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        IAMSmartTncScreen()
    }
}
