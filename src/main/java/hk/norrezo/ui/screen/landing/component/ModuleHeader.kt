/*
 * Renders a full-width, tappable header for a landing-screen module in one of two layouts, chosen
 * by the kind of ModuleHeaderUiState passed in. ModuleHeader only dispatches; OneRow draws an
 * uppercased bold title, and TwoRow draws an uppercased title, an optional subtitle and text
 * colors parsed from strings. In both layouts the enabledMore flag controls whether the row reacts
 * to taps and whether the trailing arrow icon is drawn. The two preview functions render one
 * example of each layout.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun ModuleHeader(
    uiState: ModuleHeaderUiState,
    onClick: () -> Unit = {},
) {
    // Only OneRow and TwoRow are matched, and onClick is handed unchanged to whichever layout is
    // drawn.
    when (uiState) {
        is ModuleHeaderUiState.OneRow -> OneRow(uiState, onClick)
        is ModuleHeaderUiState.TwoRow -> TwoRow(uiState, onClick)
    }
}

@Composable
private fun OneRow(
    uiState: ModuleHeaderUiState.OneRow,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, the 16dp padding lies inside the tap area, so the
    // whole padded row responds when enabledMore is true.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    enabled = uiState.enabledMore,
                    onClick = onClick,
                )
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the width left over after the arrow icon, so a long title is
        // cut with an ellipsis after two lines instead of pushing the icon out of the row.
        Text(
            text = uiState.title.uppercase(),
            modifier = Modifier.weight(1f),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The arrow is shown exactly when the row is clickable, since both read enabledMore.
        if (uiState.enabledMore) {
            KeyboardArrowRightIcon(
                Modifier.size(24.dp),
                MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Composable
private fun TwoRow(
    uiState: ModuleHeaderUiState.TwoRow,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    enabled = uiState.enabledMore,
                    onClick = onClick,
                )
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing or unparsable color yields null so the theme color is used instead.
        val titleColor by remember(uiState.titleColor) {
            // Keyed on the color string, so a later titleColor is parsed again; derivedStateOf
            // alone would not pick it up, as a plain uiState field is not snapshot state.
            derivedStateOf {
                // A null or blank string makes require throw, and a string parseColor cannot read
                // makes it throw too; both end in the catch and give null, while "#FFFFFF" gives
                // opaque white.
                try {
                    require(!uiState.titleColor.isNullOrBlank())
                    Color(android.graphics.Color.parseColor(uiState.titleColor))
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Keyed on the subtitle color string in the same way as the title color.
        val subtitleColor by remember(uiState.subtitleColor) {
            derivedStateOf {
                try {
                    require(!uiState.subtitleColor.isNullOrBlank())
                    Color(android.graphics.Color.parseColor(uiState.subtitleColor))
                } catch (e: Exception) {
                    null
                }
            }
        }
        // The weighted column lets the title and subtitle share the width left beside the arrow
        // icon.
        Column(
            modifier = Modifier.weight(1f).wrapContentHeight(),
        ) {
            // Here the title is limited to one line, and the copy keeps the title style's other
            // attributes while overriding its font size with 20sp.
            Text(
                text = uiState.title.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = titleColor ?: MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTitleTextStyle.current.copy(fontSize = 20.sp),
            )
            val subtitle = uiState.subtitle
            // With a null or blank subtitle only the title line is drawn, so the header is one
            // text line tall.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = subtitleColor ?: MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalSubtitleTextStyle.current,
                )
            }
        }
        if (uiState.enabledMore) {
            // The arrow takes the parsed title color rather than the subtitle color, so it matches
            // the title, and it falls back to onSurface when the title color is missing or
            // invalid.
            KeyboardArrowRightIcon(
                Modifier.size(24.dp),
                titleColor ?: MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Preview
@Composable
fun ModuleHeaderOneRowPreview() {
    // The preview sets enabledMore so the arrow icon appears in the rendered one-row header.
    ModuleHeader(
        uiState = ModuleHeaderUiState.OneRow(
            title = "title",
            titleColor = "#FFFFFF",
            enabledMore = true,
        ),
        onClick = {},
    )
}

@Preview
@Composable
fun ModuleHeaderTwoRowPreview() {
    // Both colors are given as hex strings here, so the preview draws the TwoRow texts with parsed
    // colors instead of the theme color.
    ModuleHeader(
        uiState = ModuleHeaderUiState.TwoRow(
            title = "title",
            subtitle = "subtitle",
            titleColor = "#FFFFFF",
            subtitleColor = "#FFFFFF",
            enabledMore = true,
        ),
        onClick = {},
    )
}
