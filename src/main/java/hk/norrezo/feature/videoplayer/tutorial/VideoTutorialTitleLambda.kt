/*
 * Shows the tutorial heading as bold 18sp text in the theme's primary colour, centred across the
 * full width.
 */
package hk.norrezo.feature.videoplayer.tutorial

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.videoplayer.R

/**
 * It shares its colour and centring with the item caption, differing only in size (18sp against
 * 14sp) and weight.
 */
@Composable
internal fun VideoTutorialTitle() = Text(
    text = stringResource(R.string.video_player_tutorial_text1),
    modifier = Modifier.fillMaxWidth(),
    color = MaterialTheme.colorScheme.primary,
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center,
)
