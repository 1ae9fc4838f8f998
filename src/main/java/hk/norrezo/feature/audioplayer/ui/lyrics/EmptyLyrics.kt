/*
 * Shows a placeholder when there are no lyrics: the empty-lyrics string drawn as a highlighted
 * lyric line in the chosen font style, with an optional button underneath, plus light and dark
 * previews in English and Chinese.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.R

/**
 * The Box keeps at least 300 dp of height and centres its content. onDetail is passed only to
 * LyricsButton, so it has no effect when supportSongDetails is false.
 */
@Composable
fun EmptyLyrics(
    fontStyle: LyricsUiState.FontStyle,
    supportSongDetails: Boolean = true,
    onDetail: () -> Unit,
) = Box(
    modifier = Modifier.heightIn(
        min = 300.dp,
    ),
    contentAlignment = Alignment.Center
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        LyricsItem(
            text = stringResource(R.string.audio_player_lyric_empty),
            fontStyle = fontStyle,
            highlighted = true,
        )
        if (supportSongDetails) {
            LyricsButton(onDetail)
        }
    }
}

@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun EmptyLyricsPreview() = MoovTheme {
    // Uses the first of the default font styles, and the trailing empty lambda stands in for
    // onDetail.
    EmptyLyrics(
        fontStyle = LyricsUiState.FontStyle.defaultStyles()[0],
        supportSongDetails = true
    ) {}
}
