/*
 * Renders one selectable row of a list: a checkbox, a square cover thumbnail, the content and
 * artist names, and a quality badge, with a divider underneath. All values come from a
 * RemoteDetailUiState.Item plus the checked flag. The caller owns selection: the row reports taps
 * through onSelect and only shows what checked says.
 */
package hk.norrezo.ui.screen.download.remote.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState

/**
 * Holds no state, so a tap changes nothing until the caller updates checked in response to
 * onSelect and the row recomposes.
 */
@Composable
fun Item(uiState: RemoteDetailUiState.Item, checked: Boolean, onSelect: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is the tap target, so the checkbox, image and text all trigger onSelect.
        Row(
            modifier = Modifier.clickable(onClick = onSelect),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            // Because onCheckedChange is null the checkbox does not handle clicks itself, and taps
            // on it reach the Row's clickable, leaving onSelect as the single selection path.
            Checkbox(checked = checked, onCheckedChange = null)
            Spacer(modifier = Modifier.size(16.dp))
            // Padding is applied before size, so this box takes 68dp in all: 4dp on each side of
            // the 60dp thumbnail.
            Box(modifier = Modifier.padding(4.dp).size(60.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                    // The Float overload of RoundedCornerShape takes pixels, so the 12 corner
                    // radius is in pixels rather than dp.
                    Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12f)) {
                        // Coil is asked to decode at 200 by 200 pixels, and Crop then fills the
                        // 60dp square. At density 3 the box is 180px, so the bitmap is scaled
                        // slightly down and any overflow is trimmed rather than letterboxed.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.imageUrl)
                                .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(60.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
            // weight(1f) gives this column the width left over after the fixed-size siblings, so
            // long names are cut with an ellipsis instead of pushing the quality icon off the row.
            Column(
                modifier = Modifier.wrapContentHeight().padding(top = 4.dp, bottom = 4.dp).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    text = uiState.contentName,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Half alpha of onSurface marks the artist line as secondary while still following
                // theme colours.
                Text(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    text = uiState.artistName,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            QualityIcon(uiState = uiState.qualityIconUiState)
            Spacer(modifier = Modifier.size(16.dp))
        }
        // The divider sits outside the clickable Row, so it is not part of the tap target.
        HorizontalDivider()
    }
}
