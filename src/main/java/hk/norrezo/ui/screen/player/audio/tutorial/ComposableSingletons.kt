/*
 * Defines Compose content for the audio player tutorial: a centered bold title, one lazy-list
 * item, and a body that places that item in a LazyColumn. The item stacks an image and three texts
 * of falling size (18sp, 12sp, 8sp), with 4dp gaps. The pieces share no state and need no call
 * order.
 */
package hk.norrezo.ui.screen.player.audio.tutorial

import androidx.compose.foundation.Image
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

import com.ralvolin.moov.R

// Screen with its default arguments, used for previews
internal val audioTutorialPreviewContent: @Composable () -> Unit = {
    AudioTutorialScreen()
}

internal val audioTutorialTitle: @Composable () -> Unit = {
    Text(
        stringResource(R.string.audio_player_tutorial_text1),
        Modifier.fillMaxWidth(),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * The LazyItemScope receiver lets this lambda be passed straight as item content in
 * audioTutorialBody, so it can only be shown inside a lazy list.
 */
internal val tutorialItemLambda: @Composable LazyItemScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // widthIn caps the width at 200dp, and aspectRatio sets height to width divided by 2.4, so
        // 200dp wide gives about 83dp tall. ContentScale.Inside shrinks the drawable to fit but
        // never enlarges it.
        Image(
            painterResource(R.drawable.ic_tutorial_24bit_android),
            contentDescription = null,
            modifier = Modifier.widthIn(max = 200.dp).aspectRatio(2.4f),
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            stringResource(R.string.audio_player_tutorial_text2),
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            stringResource(R.string.audio_player_tutorial_text3),
            Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            stringResource(R.string.audio_player_tutorial_text4),
            Modifier.fillMaxWidth(),
            fontSize = 8.sp,
            textAlign = TextAlign.Center
        )
    }
}

internal val audioTutorialBody: @Composable () -> Unit = {
    LazyColumn {
        // One item, so the LazyColumn holds a single entry that scrolls when taller than the space
        // it is given.
        item(content = tutorialItemLambda)
    }
}
