/*
 * Shows the download queue's empty state in one of two ways, chosen by the filtered flag. With a
 * filter active it shows only a reset-filter control; otherwise it shows a centered title, a
 * message and a green button inside a one-item lazy list. Every interaction goes out through the
 * single onClick callback as a UiClick value, so the caller decides what a reset or the button
 * does. A private preview renders the unfiltered state in both themes and orientations.
 */
package hk.norrezo.ui.screen.download.queue.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.feature.download.model.UiClick

/**
 * The onClick default is a no-op, so callers such as the preview can omit it and clicks are then
 * ignored; the outer Column only stacks whichever branch is chosen.
 */
@Composable
fun Empty(
    modifier: Modifier = Modifier,
    filtered: Boolean,
    onClick: (Click) -> Unit = {},
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    when {
        // A filtered but empty queue shows just the reset control, which emits
        // UiClick.ResetFilter; the title, message and button below never appear in this case.
        filtered -> {
            ResetFilter {
                onClick(UiClick.ResetFilter)
            }
        }

        else -> {
            // The empty-state content is a single item in a LazyColumn, so it can scroll when the
            // screen is too short for the text and button, as in landscape.
            LazyColumn(
                contentPadding = LazyColumnExt.paddingValues()
            ) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title is 24sp and bold, and a 16dp spacer separates it from the
                            // message.
                            Text(
                                text = stringResource(id = R.string.download_queue_empty_title),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The message is set apart from the title by 18sp normal weight and
                            // onSurface at half alpha.
                            Text(
                                text = stringResource(id = R.string.download_queue_empty_message),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // wrapContentWidth keeps the button only as wide as its text, and the
                            // parent Column's CenterHorizontally centers it; a tap emits
                            // UiClick.Landing.
                            GreenButton(
                                modifier = Modifier.wrapContentWidth(),
                                onClick = { onClick(UiClick.Landing) },
                                text = stringResource(id = R.string.download_queue_empty_button),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * UI_MODE_NIGHT_YES gives the dark variants. Each theme is shown in portrait
 * and in landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
/**
 * Only filtered = false is previewed, so the reset-filter branch has no preview.
 */
@Composable
private fun Preview() {
    MoovTheme {
        Empty(filtered = false)
    }
}
