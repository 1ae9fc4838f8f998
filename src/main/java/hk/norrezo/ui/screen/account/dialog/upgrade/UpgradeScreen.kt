/*
 * Shows an upgrade prompt as a Compose dialog: a header band, a card with a scrollable list of a
 * title, fixed benefit lines and an optional message, and a green button placed over the bottom of
 * that list. Layout depends on isEnoughHeight(). When it returns true, the card moves down 100dp,
 * the header gets taller and uses the primary color, and the icon painter is drawn over the top.
 * Otherwise only a 16dp header is drawn and the icon is left out. Title and message come from
 * UpgradeUiState, the other text from string resources, and clicks and dismiss requests go
 * straight to the caller's lambdas.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * Renders the dialog in light and dark mode, both in the default preview device and in a landscape
 * pixel_5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Builds the state from two literal strings, so the preview needs no other source of data.
    val uiState = UpgradeUiState("Upgrade to VIP", "VIP")
    MoovTheme {
        // UpgradeScreen takes a Painter, so the vector drawable is wrapped with
        // rememberVectorPainter.
        UpgradeScreen(
            uiState,
            icon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.test_cover)),
            onUpgradeClick = {},
            onDismiss = {}
        )
    }
}

/**
 * Draws the upgrade dialog from uiState, with icon as the optional top artwork. Both callbacks
 * default to no-ops, so a caller that passes neither gets a dialog whose button and dismiss do
 * nothing. The dialog is shown whenever this is composed, so the caller hides it by no longer
 * calling it, typically from onDismiss.
 */
@Composable
fun UpgradeScreen(
    uiState: UpgradeUiState,
    icon: Painter,
    onUpgradeClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // With Dialog's default properties, a back press or a tap outside calls onDismissRequest.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Read once here for the column padding and header choice; the icon check at the bottom
        // calls isEnoughHeight() again rather than reading this value.
        val enoughHeight = isEnoughHeight()
        // TopStart Box stacks the card column and the icon Image in the same space, with 16dp side
        // margins; the Image sets its own TopCenter alignment.
        Box(Modifier.padding(start = 16.dp, end = 16.dp), Alignment.TopStart) {
            // The 100dp top offset leaves room for the 180dp icon. The icon starts at 0dp and the
            // header runs from 100dp to 190dp, so the icon overlaps the header by 80dp.
            Column(
                modifier = if (enoughHeight) Modifier.padding(top = 100.dp) else Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                if (enoughHeight) {
                    // Empty primary-colored band that forms the top of the card behind the icon.
                    Surface(
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        modifier = Modifier.height(90.dp).fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary
                    ) {
                    }
                } else {
                    // Short band with the default surface color that supplies the card's rounded
                    // top corners.
                    Surface(
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        modifier = Modifier.height(16.dp).fillMaxWidth()
                    ) {
                    }
                }
                // Only the bottom corners are rounded, so together with the header band the card
                // has all four corners rounded.
                Surface(
                    shape = RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                ) {
                    // The 24dp inner padding applies to both the list and the button, since the
                    // button is aligned inside this Box.
                    Box(Modifier.padding(24.dp)) {
                        // The 60dp bottom content padding lets the last lines scroll up past the
                        // button, which is drawn over the list's bottom edge.
                        LazyColumn(
                            contentPadding = PaddingValues(bottom = 60.dp),
                        ) {
                            // All content sits in a single item; the LazyColumn is used only for
                            // scrolling.
                            item {
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // A null, empty or whitespace-only title makes takeIf return
                                    // null, so the resource title is shown. For example, "  "
                                    // fails the check and falls through to the elvis branch.
                                    uiState.title.takeIf {
                                        !it.isNullOrBlank()
                                    }?.let {
                                        Text(
                                            text = it,
                                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                            color = MaterialTheme.colorScheme.onSurface,
                                            fontSize = 16.sp
                                        )
                                    } ?: Text(
                                        text = stringResource(R.string.dialog_upgrade_popup_title),
                                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 16.sp
                                    )

                                    // Spacer.size sets both width and height; in this Column only
                                    // the 8dp height matters.
                                    Spacer(modifier = Modifier.size(8.dp))

                                    // Secondary lines use onSurface at 50% alpha, in contrast to
                                    // the full-alpha title.
                                    Text(
                                        text = stringResource(R.string.dialog_upgrade_popup_text0),
                                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                        fontSize = 16.sp
                                    )

                                    Spacer(modifier = Modifier.size(24.dp))

                                    // First of three benefit rows. Each row has a 20dp check icon,
                                    // a 12dp gap and a resource string, and the rows differ only
                                    // in the string.
                                    Row(
                                        Modifier.fillMaxWidth().wrapContentHeight(),
                                        Arrangement.Start, Alignment.CenterVertically
                                    ) {
                                        // contentDescription is null, so accessibility services
                                        // skip the icon; the positional last argument is the tint.
                                        Icon(
                                            painter = painterResource(R.drawable.ico_popup_upgrade_check), null,
                                            modifier = Modifier.size(20.dp), MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                                        )
                                        Spacer(modifier = Modifier.size(12.dp))
                                        Text(
                                            text = stringResource(R.string.dialog_upgrade_popup_text1),
                                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                            fontSize = 16.sp
                                        )
                                    }

                                    // 12dp vertical gap between benefit rows.
                                    Spacer(modifier = Modifier.size(12.dp))

                                    Row(
                                        Modifier.fillMaxWidth().wrapContentHeight(),
                                        Arrangement.Start, Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            painter = painterResource(R.drawable.ico_popup_upgrade_check), null,
                                            modifier = Modifier.size(20.dp), MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                                        )
                                        Spacer(modifier = Modifier.size(12.dp))
                                        Text(
                                            text = stringResource(R.string.dialog_upgrade_popup_text2),
                                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                            fontSize = 16.sp
                                        )
                                    }

                                    Spacer(modifier = Modifier.size(12.dp))

                                    Row(
                                        Modifier.fillMaxWidth().wrapContentHeight(),
                                        Arrangement.Start,
                                        Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            painter = painterResource(R.drawable.ico_popup_upgrade_check), null,
                                            modifier = Modifier.size(20.dp), MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                                        )
                                        Spacer(modifier = Modifier.size(12.dp))
                                        Text(
                                            text = stringResource(R.string.dialog_upgrade_popup_text3),
                                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                            fontSize = 16.sp
                                        )
                                    }

                                    // The message is optional. When it is null or blank, neither
                                    // its spacer nor its text is composed.
                                    uiState.message.takeIf {
                                        !it.isNullOrBlank()
                                    }?.let {
                                        // A Spacer with 12dp top padding and no content takes up
                                        // 12dp of height.
                                        Spacer(modifier = Modifier.padding(top = 12.dp))
                                        Text(
                                            text = it,
                                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                            fontSize = 16.sp
                                        )
                                    }
                                }
                            }
                        }
                        // Lies outside the LazyColumn, so it stays fixed at the bottom of the
                        // padded card while the list scrolls beneath it.
                        GreenButton(
                            text = stringResource(R.string.dialog_upgrade_button),
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            onClick = onUpgradeClick
                        )
                    }
                }
            }
            if (isEnoughHeight()) {
                // Declared after the Column, so it is drawn above the header. ContentScale.Inside
                // only scales the painter down to fit the 300x180dp box and never enlarges it.
                Image(
                    painter = icon, null,
                    Modifier
                        .size(300.dp, 180.dp)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}
