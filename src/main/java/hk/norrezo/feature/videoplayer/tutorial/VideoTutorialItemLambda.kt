/*
 * Renders one tutorial entry as a horizontally centred column: a size-capped picture, an 8dp gap,
 * then a centred caption in the theme's primary colour.
 */
package hk.norrezo.feature.videoplayer.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.videoplayer.R

/**
 * The LazyItemScope receiver means it can only be called inside a lazy list item block, though the
 * body never uses that scope.
 */
@Composable
internal fun LazyItemScope.VideoTutorialItem() = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Width is capped at 200dp and height follows from the 2.4 ratio, so at full width the box is
    // about 83dp tall. Inside scaling only shrinks the drawable to fit and never enlarges it. A
    // null description makes screen readers skip the picture.
    Image(
        painter = painterResource(R.drawable.ic_tutorial_1080p),
        contentDescription = null,
        modifier = Modifier
            .widthIn(max = 200.dp)
            .aspectRatio(2.4f),
        contentScale = ContentScale.Inside,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.video_player_tutorial_text2),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
