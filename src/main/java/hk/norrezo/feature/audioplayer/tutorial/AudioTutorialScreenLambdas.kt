/*
 * Defines the Compose content for the audio player tutorial as stored lambdas rather than named
 * functions. One lambda previews the full AudioTutorialScreen, one draws a bold centered title,
 * and one builds a single column holding an image and three captions. The list lambda places that
 * column as the only item of a LazyColumn.
 */
package hk.norrezo.feature.audioplayer.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.audioplayer.R

/**
 * Calls AudioTutorialScreen with no arguments, so whatever the screen shows here comes from its
 * own default parameters.
 */
internal val sampleTutorialScreen: @Composable () -> Unit = {
    AudioTutorialScreen()
}

/**
 * fillMaxWidth gives the Text the full row width, so TextAlign.Center centers the line across the
 * screen instead of inside a text-sized box.
 */
internal val tutorialTitleText: @Composable () -> Unit = {
    Text(
        stringResource(R.string.audio_player_tutorial_text1),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    )
}

internal val tutorial24BitItem: @Composable LazyItemScope.() -> Unit =  {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn caps the width at 200dp and aspectRatio derives the height from it. At 200dp
        // wide the box is about 83dp tall. ContentScale.Inside shrinks the drawable to fit but
        // never enlarges it, and the null contentDescription leaves it unannounced by
        // accessibility services.
        Image(
            painterResource(R.drawable.ic_tutorial_24bit_android),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 200.dp)
                .aspectRatio(2.4f),
            contentScale = ContentScale.Inside,
        )
        // Equal 4dp gaps separate the image and each caption.
        Spacer(Modifier.height(4.dp))
        // Font sizes step down from 18sp to 12sp to 8sp, so this bold primary-colored line reads
        // as the headline.
        Text(
            stringResource(R.string.audio_player_tutorial_text2),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.audio_player_tutorial_text3),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.audio_player_tutorial_text4),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontSize = 8.sp,
        )
    }
}

internal val tutorialList: @Composable () -> Unit =  {
    LazyColumn {
        // tutorial24BitItem is declared with a LazyItemScope receiver so it can be passed directly as an
        // item's content; the whole tutorial is one lazy item, so it scrolls as a unit.
        item(content = tutorial24BitItem)
    }
}
