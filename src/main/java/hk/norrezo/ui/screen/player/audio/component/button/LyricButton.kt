/*
 * Shows a lyrics toggle inside CustomIconButton, using the caller's onClick and modifier. The icon
 * follows the current LocalLanguage and the tint follows uiState.enable. It only reads state, so
 * turning lyrics on or off is left to the onClick handler and the next uiState.
 */
package hk.norrezo.ui.screen.player.audio.component.button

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

import com.ralvolin.moov.R

import hk.norrezo.core.model.Language
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.LocalLanguage
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton

@Composable
fun LyricButton(
    modifier: Modifier = Modifier,
    uiState: LyricsButton,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Keying remember on both enable and color rebuilds the derived state when either changes,
        // so a new color argument is not dropped. When enable is false the result is
        // Color.Unspecified, which means no tint.
        val tintColor by remember(uiState.enable, color) {
            derivedStateOf {
                when (uiState.enable) {
                    true -> color
                    false -> Color.Unspecified
                }
            }
        }
        val language = LocalLanguage.current
        Icon(
            painter = when (language) {
                Language.English -> painterResource(R.drawable.ic_player_lyrics_en)
                Language.TraditionalChinese -> painterResource(R.drawable.ic_player_lyrics_zh)
            },
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = tintColor
        )
    }
}
