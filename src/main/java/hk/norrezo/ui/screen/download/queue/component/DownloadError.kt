/*
 * Renders the error area of a download queue entry as a column of optional sections, each switched
 * on by its own Boolean flag, in a fixed order: hint text, detail text, two sentences with an
 * underlined link, then a retry card. All user actions go out through the single onClick callback
 * as UiClick.DownloadErrorAction values, so the caller decides what each action does. The
 * composable keeps no state of its own beyond the remembered click lambdas.
 */
package hk.norrezo.ui.screen.download.queue.component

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.download.model.UiClick

/**
 * Every flag works independently; with all of them false, only the padded empty column is emitted.
 * onClick defaults to a no-op, so callers that handle no actions can leave it out.
 */
@Composable
fun DownloadError(
    showErrorHint: Boolean,
    showErrorDetail: Boolean,
    showUpgradeLink: Boolean,
    showUnDownloadLink: Boolean,
    showRetryButton: Boolean,
    onClick: (Click) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showErrorHint) {
            // Each section starts with its own top spacer, so gaps appear only between sections
            // that are shown.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.download_queue_error_2)
            )
        }

        if (showErrorDetail) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.download_queue_error_3)
            )
        }

        if (showUpgradeLink) {
            Spacer(modifier = Modifier.height(8.dp))
            val text = stringResource(id = R.string.download_queue_error_4)
            val underlineText = stringResource(id = R.string.download_queue_error_4_underline)
            // Underline the link part inside the full sentence
            val start = text.indexOf(underlineText)
            // The span runs from start to start plus the link length. For example, a 30-character
            // sentence with a 7-character link at index 23 underlines characters 23 to 29 and
            // leaves the rest plain.
            val annotatedText = AnnotatedString(
                text = text,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        start,
                        start + underlineText.length
                    )
                )
            )
            // remember keyed on onClick keeps the same lambda across recompositions and rebuilds
            // it only when the caller passes a new callback.
            val unDownloadClick = remember(onClick) { { onClick(UiClick.DownloadErrorAction.UnDownload) } }
            // clickable covers the whole Text, so a tap anywhere in the sentence, not just on the
            // underlined span, fires the action.
            Text(
                text = annotatedText,
                modifier = Modifier
                    .clickable(onClick = unDownloadClick)
            )
        }

        if (showUnDownloadLink) {
            Spacer(modifier = Modifier.height(8.dp))
            val text = stringResource(id = R.string.download_queue_error_5)
            val underlineText = stringResource(id = R.string.download_queue_error_5_underline)
            // Underline the link part inside the full sentence
            val start = text.indexOf(underlineText)
            val annotatedText = AnnotatedString(
                text = text,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        start,
                        start + underlineText.length
                    )
                )
            )
            // This link dispatches UiClick.DownloadErrorAction.Upgrade, and its lambda is
            // remembered with the same onClick key as above.
            val upgradeClick = remember(onClick) { { onClick(UiClick.DownloadErrorAction.Upgrade) } }
            Text(
                text = annotatedText,
                modifier = Modifier
                    .clickable(onClick = upgradeClick)
            )
        }

        if (showRetryButton) {
            Spacer(modifier = Modifier.height(16.dp))
            // Color(0x80EBEBEB) is ARGB with alpha 0x80, which gives a roughly half-transparent
            // light grey card. RoundedCornerShape with a Float argument takes pixels, not dp.
            Surface(
                shape = RoundedCornerShape(12f),
                color = Color(0x80EBEBEB),
                contentColor = Color(0x80EBEBEB)
            ) {
                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text column the width left over after the spacer and
                    // button, so long text wraps or ellipsizes instead of pushing the button out
                    // of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // The title is cut to one line with an ellipsis. The description below
                        // sets no maxLines, so it can wrap over several lines.
                        Text(
                            text = stringResource(R.string.download_queue_error_6_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.height(4.dp))

                        Text(
                            text = stringResource(R.string.download_queue_error_6_desc),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    Spacer(modifier = Modifier.size(10.dp))
                    // Re-download goes through the same onClick callback, as
                    // UiClick.DownloadErrorAction.ReDownload.
                    val reDownloadClick = remember(onClick) { { onClick(UiClick.DownloadErrorAction.ReDownload) } }
                    GreenButton(
                        onClick = reDownloadClick,
                        text = stringResource(R.string.download_queue_error_6_button),
                    )
                }
            }
            // The retry card is the only section with a trailing spacer, which adds 16dp below it
            // on top of the column's 8dp bottom padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
