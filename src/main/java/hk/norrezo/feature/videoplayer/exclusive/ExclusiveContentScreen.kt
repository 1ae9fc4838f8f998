/*
 * Shows a modal upgrade prompt: a title, a heading, a labelled image row, four check-marked
 * benefit lines and a button pinned at the bottom. The button calls onPositive, and a dismiss
 * request from the dialog calls onDismiss. The layout branches on isEnoughHeight(). When it is
 * true, the card moves 100 dp down and a 300 by 180 dp image is drawn over its top. When it is
 * false, that image is left out and the card opens with a thin 16 dp strip. TextRow draws each
 * benefit line, and the previews render the dialog in light and dark themes, both in the default
 * and in landscape orientation.
 */
package hk.norrezo.feature.videoplayer.exclusive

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.videoplayer.R

/**
 * Both callbacks default to no-ops. The dialog keeps no visibility state of its own, so it stays
 * on screen until the caller stops composing it, and onDismiss must do that.
 */
@Composable
fun ExclusiveContentScreen(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // This value chooses the column padding and the header height. The overlay image further
        // down calls isEnoughHeight() again, so both reads must agree for the image to line up
        // with the taller header.
        val enoughHeightForIcon = isEnoughHeight()
        // TopStart stacks the card column and the optional image in the same space, so the image,
        // composed later, draws on top of the card.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 100 dp top padding leaves room for the upper part of the image. The image spans
            // 0–180 dp and the header spans 100–190 dp, so the bottom 80 dp of the image overlaps
            // the header.
            Column(
                modifier = if (enoughHeightForIcon) Modifier.padding(top = 100.dp) else Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ){
                if(enoughHeightForIcon) {
                    // This empty surface is a coloured header band with only its top corners
                    // rounded. The body surface below rounds only its bottom corners, so the two
                    // join into one card.
                    Surface(
                        modifier = Modifier.height(90.dp).fillMaxWidth(),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        ),
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                        color = MaterialTheme.colorScheme.primary,
                    ) {

                    }
                }else{
                    // Without the image, this 16 dp strip in the default surface colour still
                    // gives the card a rounded top edge.
                    Surface(
                        modifier = Modifier.height(16.dp).fillMaxWidth(),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        ),
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                    ) {

                    }
                }
                Surface(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
                    ),
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                ) {
                    // Wrapping the list in a Box lets the button sit over the bottom of the list
                    // instead of following it.
                    Box(
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        // The 60 dp bottom padding lets the last line scroll clear of the button
                        // laid over this Box, so it should stay at least the button's height if
                        // the button changes.
                        LazyColumn(
                            contentPadding = PaddingValues(bottom = 60.dp)
                        ) {
                            // All content is one item, so on a short dialog the whole block
                            // scrolls as a unit.
                            item {
                                // maxLines = 1 keeps the title on a single line instead of
                                // wrapping it.
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.dialog_exclusive_content_title),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 20.sp,
                                    maxLines = 1,
                                    textAlign = TextAlign.Center
                                )
                                Text(
                                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                                    text = stringResource(R.string.dialog_exclusive_content_content_title),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 16.sp
                                )
                                Row(
                                    modifier = Modifier.padding(top = 12.dp).wrapContentHeight().fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // With a null content description, accessibility services skip
                                    // the image, and the label beside it carries the meaning.
                                    Image(
                                        modifier = Modifier.padding(end = 8.dp),
                                        painter = painterResource(R.drawable.img_mooner),
                                        contentDescription = null,
                                        contentScale = ContentScale.FillHeight
                                    )
                                    Text(
                                        modifier = Modifier.wrapContentHeight(),
                                        text = stringResource(R.string.dialog_exclusive_content_mooner),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 20.sp
                                    )
                                }
                                // The four benefit lines are fixed, so adding one means a new
                                // string resource and another TextRow call here.
                                TextRow(stringResource(R.string.dialog_exclusive_content_text_1))
                                TextRow(stringResource(R.string.dialog_exclusive_content_text_2))
                                TextRow(stringResource(R.string.dialog_exclusive_content_text_3))
                                TextRow(stringResource(R.string.dialog_exclusive_content_text_4))
                            }
                        }
                        // Because it is composed after the list and aligned to BottomCenter, the
                        // button draws over the list's padded bottom.
                        GreenButton(
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                            onClick = onPositive,
                            text = stringResource(R.string.dialog_exclusive_content_upgrade)
                        )
                    }
                }
            }
            // This second call must return the same value as enoughHeightForIcon. Otherwise the
            // image could appear over the short 16 dp strip, or be missing above the 100 dp gap.
            if(isEnoughHeight())
            // Drawn last at TopCenter of the outer Box, the image overlaps the header.
            // ContentScale.Inside only shrinks the drawable to fit 300 by 180 dp and never
            // enlarges it.
            Image(
                painter = painterResource(R.drawable.img_popup_upgrade),
                contentDescription = null,
                modifier = Modifier.size(width = 300.dp, height = 180.dp).align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Draws one benefit line: a 20 dp check icon and the text, 12 dp apart, both in the onSurface
 * colour at half opacity.
 */
@Composable
private fun TextRow(text: String) {
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ico_popup_upgrade_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            modifier = Modifier.wrapContentHeight(),
            text = text,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp
        )
    }
}

/** Preview */
@Preview("Light")
@Preview("Dark",uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview("Dark", device = "spec:parent=pixel_5,orientation=landscape",uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the colour scheme the dialog reads through MaterialTheme.
    MoovTheme {
        ExclusiveContentScreen(onPositive = {}, onDismiss = {})
    }
}
