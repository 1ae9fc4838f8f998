/*
 * Maps a quality string to one of four badge states and draws the matching 16-bit and 24-bit
 * badges in a row. The String overload parses the text through toQualitiesIconUiState and passes
 * the result to the overload that picks the drawables. Callers that already hold a state can call
 * that overload directly.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Composable
fun QualitiesIcon(qualities: String?) {
    // Keyed on qualities, so the state is recomputed only when the string changes, not on every
    // recomposition.
    val state by remember(qualities) {
        derivedStateOf { qualities.toQualitiesIconUiState() }
    }
    QualitiesIcon(state)
}

/**
 * Case-sensitive substring test; a null receiver yields false rather than throwing.
 */
private fun String?.isSupport16Bit() = this?.contains("LL") == true

private fun String?.isSupport24Bit() = this?.contains("HR") == true

/**
 * Each marker is checked on its own, so order and position do not matter: "HR LL" and "LL HR" both
 * give SupportBoth, "HR" gives Support24bitOnly, and null gives None.
 */
fun String?.toQualitiesIconUiState(): QualitiesIconUiState {
    val support16Bit = isSupport16Bit()
    val support24Bit = isSupport24Bit()
    // The combined case must come first; otherwise a string with both markers would match the
    // 24-bit branch and lose the 16-bit badge.
    return when {
        support16Bit && support24Bit -> QualitiesIconUiState.SupportBoth
        support24Bit -> QualitiesIconUiState.Support24bitOnly
        support16Bit -> QualitiesIconUiState.Support16bitOnly
        else -> QualitiesIconUiState.None
    }
}

@Composable
fun QualitiesIcon(uiState: QualitiesIconUiState) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        when (uiState) {
            // No badge is drawn, so the Row is left empty.
            QualitiesIconUiState.None -> Unit
            // Color.Unspecified turns off tinting so the drawable keeps its own colors; every
            // badge uses the same 28 by 16 dp size with 1 dp padding.
            QualitiesIconUiState.Support16bitOnly -> Icon(
                painter = painterResource(id = R.drawable.ic_16bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(28.dp, 16.dp),
                tint = Color.Unspecified,
            )

            QualitiesIconUiState.Support24bitOnly -> Icon(
                painter = painterResource(id = R.drawable.ic_24bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(28.dp, 16.dp),
                tint = Color.Unspecified,
            )

            // The 24-bit badge is emitted first, so with Arrangement.Start it sits to the left of
            // the 16-bit badge.
            QualitiesIconUiState.SupportBoth -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_24bit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .size(28.dp, 16.dp),
                    tint = Color.Unspecified,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_16bit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .size(28.dp, 16.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }

}
