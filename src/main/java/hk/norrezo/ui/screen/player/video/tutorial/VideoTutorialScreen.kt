package hk.norrezo.ui.screen.player.video.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@PreviewScreenSizes
@Composable
private fun VideoTutorialScreenPreview() {
    MaterialTheme {
        // Both callbacks default to no-ops, so the preview needs no navigation.
        VideoTutorialScreen()
    }
}

@Composable
fun VideoTutorialScreen(
    onNavigateToSetting: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Tapping outside or pressing back calls onBack, the same as Cancel, so every way out pops the
    // tutorial.
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = {
            TextButton(onClick = onNavigateToSetting) {
                // OK takes the user to settings rather than just closing; the route pops the
                // dialog first.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onBack) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.video_player_tutorial_text1),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        },
        text = {
            LazyColumn {
                item {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            modifier = Modifier
                                .widthIn(max = 200.dp)
                                .aspectRatio(2.4F),
                            painter = painterResource(R.drawable.ic_tutorial_1080p),
                            contentDescription = null,
                            contentScale = ContentScale.Inside,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.video_player_tutorial_text2),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        },
    )
}
