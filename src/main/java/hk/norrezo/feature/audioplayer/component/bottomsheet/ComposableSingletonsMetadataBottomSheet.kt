package hk.norrezo.feature.audioplayer.component.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.component.SuggestNetwork
import hk.norrezo.feature.audioplayer.R

// List item showing the first streaming quality hint, followed by a gap.
internal val streamingQualityHint1: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.audio_player_bottom_sheet_streaming_quality_hint1
        ),
        modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 0.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 12.sp
    )
    Spacer(modifier = Modifier.height(24.dp))
}


// List item showing the network suggestion and the second streaming quality hint.
internal val streamingQualityHint2: @Composable LazyItemScope.() -> Unit = {
    SuggestNetwork()
    Text(
        text = stringResource(
            R.string.audio_player_bottom_sheet_streaming_quality_hint2
        ),
        modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 0.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 12.sp
    )
}
