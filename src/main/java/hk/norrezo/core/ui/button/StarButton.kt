package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

/**
 * 收藏星标按钮样板 — 第一个参数使用默认值、空点击。
 */
@Composable
fun StarButtonContent() {
    // The trailing lambda is an empty click handler; no Modifier is passed.
    StarButton {}
}

/**
 * Star toggle: a filled star while isFavourite, an outlined faint one otherwise. The click does
 * not flip the state itself; the caller does.
 */
@Composable
fun StarButton(
    isFavourite: Boolean = false,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        if (isFavourite) {
            Icon(
                painter = painterResource(R.drawable.ic_round_star_24px),
                contentDescription = null,
                modifier = Modifier.size(27.dp),
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_round_star_border_24px),
                contentDescription = null,
                modifier = Modifier.size(27.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
            )
        }
    }
}
