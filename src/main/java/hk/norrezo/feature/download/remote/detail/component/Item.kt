/*
 * Draws one selectable entry of the remote detail list: a checkbox, a 60dp cover image loaded
 * through Coil, a title, an artist name and a quality icon, with a divider underneath. The caller
 * owns the selection state. It passes in the current selected flag and an onSelect callback, and
 * this composable only shows that flag and reports taps. All displayed data comes from the
 * RemoteDetailUiState.Item it is given, and nothing is stored here between recompositions.
 */
package hk.norrezo.feature.download.remote.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import hk.norrezo.core.ui.icon.QualityIcon
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.download.remote.detail.RemoteDetailUiState

@Composable
fun Item(
    uiState: RemoteDetailUiState.Item,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the tap target. The checkbox below has a null onCheckedChange, so it
        // does not handle clicks itself, and a tap anywhere in the row, including on the checkbox,
        // goes to onSelect.
        Row(
            modifier = Modifier.clickable(onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(Modifier.width(16.dp))
            // 勾選框：勾選時要呈現的就是這個
            Checkbox(
                checked = selected, onCheckedChange = null,
            )
            Spacer(Modifier.width(16.dp))
            // The outer 4dp padding around the 60dp size means the image slot takes 68dp of the
            // row's width.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(60.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier.size(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // RoundedCornerShape given a Float takes its radius in pixels, not dp. The
                    // Surface clips the image to that rounded shape.
                    Surface(
                        modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12f)
                    ) {
                        // The request asks Coil for a 200 by 200 pixel image rather than the
                        // on-screen size. ContentScale.Crop then fills the 60dp square and trims
                        // whichever side overflows.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(uiState.imageUrl)
                                .size(Dimension(200), Dimension(200)).build(),
                            contentDescription = null,
                            modifier = Modifier.size(60.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            Spacer(Modifier.size(16.dp))

            // weight(1f) gives this column all the width left over after the fixed-size pieces.
            // That keeps the quality icon and the trailing spacer on screen, while long names end
            // in an ellipsis.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiState.contentName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The artist line is the secondary text, using the same onSurface colour at half
                // opacity and a smaller 14sp size.
                Text(
                    text = uiState.artistName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.size(16.dp))
            QualityIcon(uiState.qualityIconUiState)
            Spacer(Modifier.size(16.dp))
        }
        // The divider sits outside the clickable row. It is drawn below each item but is not part
        // of the tap area.
        HorizontalDivider()
    }
}
