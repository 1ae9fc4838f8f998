/*
 * Two overloads render the same child-menu row: a 16dp inset, a 60dp rounded image loaded from an
 * icon source, a label that takes the remaining width, and an optional divider underneath. The
 * first overload reads everything from a ChildMenuListItemUiState and reports taps as a Click
 * built from the state's target. The second takes the icon, text and a plain tap lambda directly.
 */
package hk.norrezo.feature.profile.menu.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.list.HorizontalDivider

/**
 * Wires the state-driven overload: tap handling goes through onChildMenuClick, so the row only
 * reports a click when the state carries a target.
 */
@Composable
fun ChildMenuListItem(
    uiState: ChildMenuListItemUiState,
    onClick: (Click) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row, including the leading spacer, is the tap area, while the divider below
        // sits outside it. The row is at least 68dp tall and grows if the label wraps to more
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .clickable { uiState.onChildMenuClick(onClick) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The Float overload of RoundedCornerShape takes its corner size in pixels, not dp.
            // The Surface clips the cropped image to that rounded 60dp square.
            Surface(
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(12f),
            ) {
                // Crop scales the image to cover the whole square, trimming overflow. The album
                // error drawable replaces it when loading fails, and the null content description
                // leaves the image out of accessibility announcements.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.icon)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
            // weight(1f) gives the label whatever width is left after the 16dp spacer and the 60dp
            // image, so long text wraps instead of pushing past the row's end.
            Text(
                modifier = Modifier
                    .padding(vertical = 4.dp, horizontal = 8.dp)
                    .weight(1f)
                    .wrapContentHeight(),
                text = uiState.text,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
            )
        }

        if (uiState.showDivider)
            HorizontalDivider()
    }
}

/**
 * When target is null, the tap is still consumed by clickable but onClick is never called.
 */
private fun ChildMenuListItemUiState.onChildMenuClick(onClick: (Click) -> Unit) {
    target?.let {
        onClick(ChildMenuClick(it))
    }
}

/**
 * Overload for callers without a ui state: the lambda runs on every tap, and the divider is drawn
 * unless showDivider is set to false.
 */
@Composable
fun ChildMenuListItem(
    onClick: () -> Unit,
    icon: Any?,
    text: String?,
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Surface(
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(12f),
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(icon)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
            // A null text emits no Text at all, leaving only the spacer and the image in the row.
            text?.let {
                Text(
                    modifier = Modifier
                        .padding(vertical = 4.dp, horizontal = 8.dp)
                        .weight(1f)
                        .wrapContentHeight(),
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                )
            }
        }
        if (showDivider)
            HorizontalDivider()
    }
}
