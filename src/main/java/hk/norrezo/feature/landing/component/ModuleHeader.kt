/*
 * Renders a full-width header row from a ModuleHeaderUiState, choosing a single-title layout or a
 * title-and-subtitle layout by the state's subtype. Each layout turns the state's color strings
 * into Compose colors, using the theme's primary color when a string is null, blank or cannot be
 * parsed. The trailing arrow and the row's click are both controlled by enabledMore. The two
 * previews call ModuleHeader with sample states.
 */
package hk.norrezo.feature.landing.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun ModuleHeader(uiState: ModuleHeaderUiState, onClick: () -> Unit = {}) {
    // Dispatches on the state's subtype and passes onClick through unchanged, so it only fires
    // where the chosen layout enables its click.
    when (uiState) {
        is ModuleHeaderUiState.OneRow -> OneRow(uiState, onClick)
        is ModuleHeaderUiState.TwoRow -> TwoRow(uiState, onClick)
    }
}

//region OneRow Preview
@Composable
@Preview
fun ModuleHeaderOneRowPreview() {
    // enabledMore is true so the preview shows the trailing arrow and a clickable row; the white
    // title makes the parsed-color path visible.
    ModuleHeader(
        uiState = ModuleHeaderUiState.OneRow(
            title = "title",
            titleColor = "#FFFFFF",
            enabledMore = true,
        ),
    )
}
//endregion

//region TwoRow Preview
@Composable
@Preview
fun ModuleHeaderTwoRowPreview() {
    ModuleHeader(
        uiState = ModuleHeaderUiState.TwoRow(
            title = "title",
            subtitle = "subtitle",
            titleColor = "#FFFFFF",
            subtitleColor = "#FFFFFF",
            enabledMore = true,
        ),
    )
}
//endregion

//region OneRow
@Composable
private fun OneRow(uiState: ModuleHeaderUiState.OneRow, onClick: () -> Unit) {
    // Keyed on the color string so parsing reruns only when that string changes; derivedStateOf
    // reads no snapshot state here, so it just holds the computed value.
    val titleColor = remember(uiState.titleColor) {
        derivedStateOf {
            // require throws for null or blank input and parseColor throws for formats it does not
            // accept; both land in the catch as null. For example "#FFFFFF" gives opaque white,
            // while "" gives null and the text falls back to primary.
            try { require(!uiState.titleColor.isNullOrBlank()); Color(AndroidColor.parseColor(uiState.titleColor)) } catch (e: Exception) { null }
        }
    }
    // With enabledMore false the clickable modifier ignores taps, so the default empty onClick is
    // never the only guard.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = uiState.enabledMore) {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // weight(1f) gives the title all width left after the spacers and arrow, so long titles
        // wrap to two lines and then ellipsize instead of pushing the arrow off screen.
        Text(
            text = uiState.title,
            modifier = Modifier.weight(1f),
            color = titleColor.value ?: MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (uiState.enabledMore) {
            // Tinted onSurface here, whereas TwoRow tints its arrow with the title color.
            KeyboardArrowRightIcon(Modifier.size(20.dp), MaterialTheme.colorScheme.onSurface)
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}
//endregion

//region TwoRow
@Composable
private fun TwoRow(uiState: ModuleHeaderUiState.TwoRow, onClick: () -> Unit) {
    val titleColor = remember(uiState.titleColor) {
        derivedStateOf {
            try { require(!uiState.titleColor.isNullOrBlank()); Color(AndroidColor.parseColor(uiState.titleColor)) } catch (e: Exception) { null }
        }
    }
    // Parsed independently of the title color; an invalid subtitle color falls back to primary,
    // not to the title's color.
    val subtitleColor = remember(uiState.subtitleColor) {
        derivedStateOf {
            try { require(!uiState.subtitleColor.isNullOrBlank()); Color(AndroidColor.parseColor(uiState.subtitleColor)) } catch (e: Exception) { null }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = uiState.enabledMore) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // The column takes the weighted width so both text lines ellipsize before the arrow.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Limited to one line here, unlike OneRow's two, to leave room for the subtitle.
            Text(
                text = uiState.title,
                modifier = Modifier.fillMaxWidth(),
                color = titleColor.value ?: MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null or blank subtitle skips both the 4dp gap and the text, so the header shrinks
            // to the title's height.
            if (!uiState.subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = uiState.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = subtitleColor.value ?: MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        if (uiState.enabledMore) {
            // The arrow follows the parsed title color, or primary when that color is null.
            KeyboardArrowRightIcon(
                Modifier.size(20.dp),
                titleColor.value ?: MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}
//endregion
