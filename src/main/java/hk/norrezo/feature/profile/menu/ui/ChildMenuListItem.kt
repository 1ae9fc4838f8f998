/*
 * Renders one tappable profile-menu row: a rounded card showing an image, an optional label and an
 * optional divider below. The overload that takes a ChildMenuListItemUiState only unpacks it into
 * the parameter overload, which does all the layout. A tap first sends an analytics event carrying
 * the label, then calls the caller's handler.
 */
package hk.norrezo.feature.profile.menu.ui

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
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.analytics.GA_Category

/**
 * Passes showDivider from the state explicitly, so the state decides the divider rather than the
 * default of true.
 */
@Composable
fun ChildMenuListItem(
    uiState: ChildMenuListItemUiState,
    onClick: () -> Unit,
) = ChildMenuListItem(onClick, uiState.icon, uiState.text, uiState.showDivider)

/**
 * icon goes straight into Coil's request data, so it can be any model Coil can load; a failed load
 * shows ic_error_album instead.
 */
@Composable
fun ChildMenuListItem(
    onClick: () -> Unit,
    icon: Any?,
    text: String?,
    divider: Boolean = true,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The minimum height of 68dp is 8dp more than the 60dp card, leaving at least 4dp above
        // and below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .clickable(
                    onClick = {
                        GA_Category("click_list", text)
                        onClick()
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Card(
                modifier = Modifier.size(60.dp),
                shape = RoundedCornerShape(12f),
                elevation = 1.dp,
            ) {
                // Crossfade fades the image in once loaded, and Crop fills the 60dp square by
                // trimming the overflow.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = request,
                    error = painterResource(id = R.drawable.ic_error_album),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // With null text no label is placed, so the row holds only the spacer and the card.
            // Otherwise weight(1f) gives the label all the width left after the 76dp taken by the
            // spacer and the card.
            text?.let {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                        .weight(1f)
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                )
            }
        }
        // The divider sits below the Row, outside the clickable area.
        if (divider) {
            HorizontalDivider()
        }
    }
}
