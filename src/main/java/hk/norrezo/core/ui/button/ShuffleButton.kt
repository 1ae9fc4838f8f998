/*
 * Provides a shuffle button: ShuffleButton fixes the shuffle icon and the localized shuffle text,
 * then passes the caller's modifier and click handler on to GreenButton. ShuffleButtonContent and
 * the previews call it with an empty click.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.content.res.Configuration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * 随机播放按钮样板 — 全宽、空点击。
 */
@Composable
fun ShuffleButtonContent() {
    // The trailing lambda fills onClick, the only parameter without a default.
    ShuffleButton(Modifier.fillMaxWidth()) {}
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    ShuffleButton(onClick = {})
}

/**
 * Shuffle preset of GreenButton; only the icon and the text are fixed here.
 */
@Composable
fun ShuffleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = GreenButton(
    modifier = modifier,
    onClick = onClick,
    painter = painterResource(R.drawable.ic_player_shuffle),
    text = stringResource(R.string.my_collection_shuffle)
)
