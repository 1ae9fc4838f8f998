/*
 * Draws the lyrics-language control as a 25 dp icon inside CustomIconButton and forwards clicks to
 * onClick. The LyricsButton subtype (English or TraditionalChinese) picks the drawable. The tint
 * is color while uiState.enable is true and is left off otherwise.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.button.LyricsButton

@Composable
fun LyricButton(modifier: Modifier = Modifier, uiState: LyricsButton, color: Color = Color(LocalColor.current), onClick: () -> Unit) {
    CustomIconButton(onClick = onClick, modifier = modifier) {
        // remember is keyed on enable and color, so the derived tint is rebuilt when either one
        // changes. For example, enable false gives Color.Unspecified, and Icon then draws the
        // drawable's own colors.
        val tintColor by remember(uiState.enable, color) { derivedStateOf { if (uiState.enable) color else Color.Unspecified } }
        // The subtype is matched with is checks; both branches share the same size and tint, and
        // only the drawable differs.
        when (uiState) {
            is LyricsButton.English -> Icon(painter = painterResource(id = R.drawable.ic_player_lyrics_en), contentDescription = null, modifier = Modifier.size(25.dp), tint = tintColor)
            is LyricsButton.TraditionalChinese -> Icon(painter = painterResource(id = R.drawable.ic_player_lyrics_zh), contentDescription = null, modifier = Modifier.size(25.dp), tint = tintColor)
        }
    }
}
