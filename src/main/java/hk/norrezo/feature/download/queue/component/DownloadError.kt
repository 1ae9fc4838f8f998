/*
 * Shows a vertical stack of optional download-queue error messages, one block for each boolean
 * flag, always in the fixed order 2 through 6. The function holds no state: the caller decides
 * which flags are set, and user actions go back out through onClick as UiClick.DownloadErrorAction
 * values. Messages 4 and 5 underline part of their text and make the whole text clickable. Message
 * 6 is a tinted card with a title, a description and a green button.
 */
package hk.norrezo.feature.download.queue.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.model.UiClick

/**
 * Each flag adds its block on its own, so any combination is valid; with every flag false, only
 * the padded empty Column is laid out. onClick defaults to a no-op, so the clickable messages and
 * the button do nothing unless a handler is passed.
 */
@Composable
internal fun DownloadError(
    showError2: Boolean,
    showError3: Boolean,
    showError4: Boolean,
    showError5: Boolean,
    showError6: Boolean,
    onClick: (Click) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each block starts with its own spacer, so a gap appears above a message only when that
        // message is shown.
        if (showError2) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.download_queue_error_2),
            )
        }

        if (showError3) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.download_queue_error_3),
            )
        }

        if (showError4) {
            Spacer(modifier = Modifier.height(8.dp))
            val errorText = stringResource(R.string.download_queue_error_4)
            val underlineText = stringResource(R.string.download_queue_error_4_underline)
            // Underline the part of the message that acts as the link
            val start = errorText.indexOf(underlineText)
            // The span starts at the first occurrence of the underline string and runs for its
            // length; for example, "Tap here to remove" with underline "here" gives start 4 and
            // end 8. The clickable modifier covers the whole Text, not only the underlined span.
            Text(
                text = buildAnnotatedString {
                    append(errorText)
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = start,
                        end = start + underlineText.length
                    )
                },
                modifier = Modifier.clickable { onClick(UiClick.DownloadErrorAction.UnDownload) }
            )
        }

        if (showError5) {
            Spacer(modifier = Modifier.height(8.dp))
            val errorText = stringResource(R.string.download_queue_error_5)
            val underlineText = stringResource(R.string.download_queue_error_5_underline)
            // This uses the same underline scheme as message 4 but sends Upgrade instead of
            // UnDownload.
            val start = errorText.indexOf(underlineText)
            Text(
                text = buildAnnotatedString {
                    append(errorText)
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = start,
                        end = start + underlineText.length
                    )
                },
                modifier = Modifier.clickable { onClick(UiClick.DownloadErrorAction.Upgrade) }
            )
        }

        // Unlike the plain text messages, this block is a card with a trailing button and 16dp of
        // space above and below instead of 8dp.
        if (showError6) {
            // size sets both width and height; inside this full-width Column, the 16dp height is
            // what separates the card.
            Spacer(modifier = Modifier.size(16.dp))
            Surface(
                shape = RoundedCornerShape(12f),
                color = Color(0x80EBEBEB),
                contentColor = Color(0x80EBEBEB)
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the text column the width left after the spacer and button,
                    // so long text wraps or is cut rather than pushing the button out of the row.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The title is capped at one line with an ellipsis. Its explicit onSurface
                        // color replaces the Surface's contentColor, which the texts would
                        // otherwise inherit.
                        Text(
                            text = stringResource(R.string.download_queue_error_6_title),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The description has no maxLines, so it wraps onto as many lines as it
                        // needs.
                        Text(
                            text = stringResource(R.string.download_queue_error_6_desc),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Spacer(modifier = Modifier.size(10.dp))
                    // This button is the only place that sends ReDownload.
                    GreenButton(
                        onClick = { onClick(UiClick.DownloadErrorAction.ReDownload) },
                        text = stringResource(R.string.download_queue_error_6_button)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
