/*
 * Shows an upgrade prompt as a Compose dialog: a header band, then a card with a scrollable body
 * and a green button pinned to its bottom that calls onUpgrade. The layout branches on
 * isEnoughHeight(). When it is true, the card is pushed down 100.dp, a 90.dp primary-coloured
 * header is drawn, and the caller's icon painter is overlaid at the top centre so it overlaps that
 * header. Otherwise a thin 16.dp strip stands in for the header and no image is shown. Data flows
 * one way: UpgradeUiState supplies an optional title and message, and only onUpgrade and onDismiss
 * lead back out.
 */
package hk.norrezo.feature.account.dialog.upgrade

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.account.R as AccountR

/**
 * Four preview configurations cover the light and dark themes, both in the default device and in
 * Pixel 5 landscape, so both branches of the height check can be looked at in the IDE.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Stateless dialog: it keeps no state of its own, and uiState is read only for title and message.
 * Both callbacks default to no-ops. onUpgrade does not dismiss the dialog, so the caller decides
 * whether to hide it after an upgrade.
 */
@Composable
fun UpgradeScreen(
    uiState: UpgradeUiState,
    icon: Painter,
    onUpgrade: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // onDismissRequest is wired straight to onDismiss, so the caller owns the visibility flag and
    // must stop composing UpgradeScreen for it to disappear. With Dialog's default properties, a
    // back press or a tap outside triggers this request.
    Dialog(
        onDismissRequest = onDismiss,
        content = {

            val isEnoughHeight = isEnoughHeight()

            Box(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            ) {
                // The column holds the header and the card. In the tall layout its 100.dp top
                // offset leaves room for the 180.dp-high image, which the outer Box aligns to its
                // own top.
                Column(
                    modifier = if (isEnoughHeight) {
                        // Worked layout: the Box pads only start and end, so the column starts at
                        // y = 100 and the header covers 100 to 190. The image covers 0 to 180,
                        // which overlaps the header's top 80.dp and leaves 10.dp of header colour
                        // visible below it.
                        val space = 100.dp
                        Modifier.padding(top = space)
                    } else {
                        Modifier
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The header is a bare coloured Surface with empty content; the picture comes
                    // from the Image drawn later in the outer Box, not from anything inside this
                    // Surface.
                    if (isEnoughHeight) {
                        //header
                        Surface(
                            modifier = Modifier
                                .height(90.dp)
                                .fillMaxWidth()
                                ,
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            ),
                            color = MaterialTheme.colorScheme.primary,
                            content = {}
                        )
                    } else {
                        // The short strip has no colour argument, so it takes Surface's default
                        // surface colour. It blends with the content card beneath it, and the
                        // result reads as one card with rounded top corners. It still keeps the
                        // top corner rounding when there is no room for the header.
                        Surface(
                            modifier = Modifier
                                .height(16.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            ),
                            content = {}
                        )
                    }
                    //content box
                    Surface(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp,
                        ),
                        content = {
                            Box(
                                modifier = Modifier
                                    .padding(24.dp)
                            ) {
                                // The LazyColumn and the GreenButton share this Box, and the
                                // button is laid over the list's bottom. The 60.dp bottom content
                                // padding adds scroll room after the last line so the text can be
                                // scrolled up from under the button. If the button grows or the
                                // padding shrinks, the end of the message can stay hidden.
                                LazyColumn(
                                    contentPadding = PaddingValues(bottom = 60.dp)
                                ) {
                                    // The whole body is a single item, so the list does no lazy
                                    // splitting here. It only makes the block scrollable when the
                                    // dialog is too short to show it all.
                                    item{
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {
                                            // uiState.title is copied into a local first. That
                                            // lets the isNullOrBlank contract smart-cast it to
                                            // non-null in the branch that passes it to Text.
                                            val title = uiState.title
                                            // A null, empty or whitespace-only title falls back to
                                            // the resource title. For example, a title of "  "
                                            // shows the default text. Both branches use the same
                                            // modifier, colour and 16.sp size, so the choice
                                            // changes only the wording.
                                            if (!title.isNullOrBlank()) {
                                                Text(
                                                    text = title,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface,
                                                    fontSize = 16.sp
                                                )
                                            } else {
                                                Text(
                                                    text =
                                                        stringResource(
                                                            AccountR.string.dialog_upgrade_popup_title
                                                        ),
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface,
                                                    fontSize = 16.sp
                                                )
                                            }

                                            // 8.dp separates the title from the explanatory
                                            // paragraph, and 24.dp then separates that paragraph
                                            // from the checklist.
                                            Spacer(modifier = Modifier.height(8.dp))
                                            // Secondary text uses onSurface at 50% alpha, the same
                                            // as the checklist, the icons and the message. Only
                                            // the title is drawn at full strength, which sets it
                                            // apart from everything below.
                                            Text(
                                                text =
                                                    stringResource(
                                                        AccountR.string.dialog_upgrade_popup_text0
                                                    ),
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .wrapContentHeight(),
                                                color = MaterialTheme.colorScheme.onSurface.copy(
                                                    alpha = 0.5f
                                                ),
                                                fontSize = 16.sp
                                            )

                                            Spacer(modifier = Modifier.height(24.dp))
                                            // First of three checklist rows. The rows are
                                            // identical apart from their string resource: a 20.dp
                                            // check icon, a 12.dp gap, then text that fills the
                                            // rest of the width. A change to one row's styling has
                                            // to be repeated in the other two.
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .wrapContentHeight(),
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Start
                                            ) {
                                                // contentDescription is null, so accessibility
                                                // services skip the icon as decorative and read only
                                                // the row's text.
                                                Icon(
                                                    painter = painterResource(
                                                        id =
                                                        AccountR.drawable.ico_popup_upgrade_check
                                                    ),
                                                    contentDescription = null,
                                                    modifier = Modifier.size(20.dp),
                                                    tint = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    )
                                                )
                                                Spacer(modifier = Modifier.width(12.dp))
                                                Text(
                                                    text =
                                                        stringResource(
                                                            AccountR.string.dialog_upgrade_popup_text1
                                                        ),
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    ),
                                                    fontSize = 16.sp
                                                )
                                            }
                                            // size(12.dp) sets both width and height. Inside this
                                            // Column only the height acts as the vertical gap
                                            // between rows, so it matches the height(12.dp) spacer
                                            // used before the message.
                                            Spacer(modifier = Modifier.size(12.dp))
                                            // Second checklist row, built the same way as the
                                            // first but showing dialog_upgrade_popup_text2.
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .wrapContentHeight(),
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Start
                                            ) {
                                                Icon(
                                                    painter = painterResource(
                                                        id =
                                                        AccountR.drawable.ico_popup_upgrade_check
                                                    ),
                                                    contentDescription = null,
                                                    modifier = Modifier.size(20.dp),
                                                    tint = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    )
                                                )
                                                Spacer(modifier = Modifier.width(12.dp))
                                                Text(
                                                    text =
                                                        stringResource(
                                                            AccountR.string.dialog_upgrade_popup_text2
                                                        ),
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    ),
                                                    fontSize = 16.sp
                                                )
                                            }
                                            Spacer(modifier = Modifier.size(12.dp))
                                            // Third checklist row, showing
                                            // dialog_upgrade_popup_text3.
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .wrapContentHeight(),
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.Start
                                            ) {
                                                Icon(
                                                    painter = painterResource(
                                                        id =
                                                        AccountR.drawable.ico_popup_upgrade_check
                                                    ),
                                                    contentDescription = null,
                                                    modifier = Modifier.size(20.dp),
                                                    tint = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    )
                                                )
                                                Spacer(modifier = Modifier.width(12.dp))
                                                Text(
                                                    text =
                                                        stringResource(AccountR.string.dialog_upgrade_popup_text3),
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    ),
                                                    fontSize = 16.sp
                                                )
                                            }

                                            // The optional message is copied into a local for the
                                            // same smart-cast reason as the title.
                                            val message = uiState.message
                                            // The spacer sits inside the check, so a null or blank
                                            // message leaves no stray 12.dp gap after the last
                                            // checklist row.
                                            if (!message.isNullOrBlank()) {
                                                Spacer(modifier = Modifier.height(12.dp))
                                                Text(
                                                    text = message,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                                        alpha = 0.5f
                                                    ),
                                                    fontSize = 16.sp
                                                )
                                            }
                                        }
                                    }

                                }
                                // The button is declared after the LazyColumn, so it is drawn on
                                // top of the list. BottomCenter pins it inside the card's 24.dp
                                // padding whatever the scroll position, and tapping it only calls
                                // onUpgrade.
                                GreenButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter)
                                    ,
                                    onClick = onUpgrade,
                                    text = stringResource(AccountR.string.dialog_upgrade_button)
                                )
                            }
                        }
                    )
                }
                // This calls isEnoughHeight() again instead of reusing the local value, so the
                // image check and the layout check are made separately. Because the Image is
                // declared after the Column, it is drawn above the header Surface.
                if (isEnoughHeight()) {
                    // ContentScale.Inside scales the painter down to fit inside 300 by 180 dp,
                    // keeping its aspect ratio, but never scales it up. A smaller icon stays at
                    // its own size, centred in that box, and the box itself is centred
                    // horizontally in the dialog.
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 300.dp, height = 180.dp)
                            .align(Alignment.TopCenter),
                        contentScale = ContentScale.Inside
                    )
                }
            }
        }
    )
}
