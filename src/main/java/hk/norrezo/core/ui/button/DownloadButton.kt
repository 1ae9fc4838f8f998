/*
 * Builds a download button. DownloadButton hands the click handler and DownloadButtonContent, a
 * 27dp download icon with no content description, to CircularButton.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

/**
 * 下载按钮内容 — 圆形按钮内的 ic_download 图标。
 */
@Composable
fun RowScope.DownloadButtonContent() {
    Icon(
        painter = painterResource(R.drawable.ic_download),
        contentDescription = null,
        modifier = Modifier.size(27.dp),
    )
}

@Composable
fun DownloadButton(
    onClick: () -> Unit,
) {
    // The icon is passed as a lambda, so it is composed inside CircularButton's row scope, which
    // the RowScope extension needs.
    return CircularButton(onClick) { DownloadButtonContent() }
}
