/*
 * Draws one clickable album row for search results. The row has a 60 dp cropped thumbnail in a
 * rounded card, then a column with two text lines and a qualities icon, and an optional divider
 * underneath. Both text lines get the same keyword through HighlightText. The second line is drawn
 * in onSurface at half alpha. The composable holds no state of its own; everything comes from its
 * parameters, and the caller handles taps through onClick.
 */
package hk.norrezo.feature.search.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.text.HighlightText

@Composable
fun AlbumListItem(
    keyword: String,
    thumbnail: String? = null,
    text1: String,
    text2: String,
    qualities: String? = "LL,HR",
    onClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // The clickable modifier sits on the outer Column, so the top spacer, the row padding and the
    // divider all count as part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable{ onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 4 dp spacer and the Row's 4 dp top padding give 8 dp of space above the thumbnail.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The padding comes before size, so the 60 dp box sits inside a 68 dp slot.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                // RoundedCornerShape(12f) takes a float, which is a radius in pixels rather than
                // dp.
                Card(
                    modifier = Modifier.size(60.dp),
                    shape = RoundedCornerShape(12f),
                    elevation = 1.dp
                ) {
                    // The thumbnail string is passed straight to Coil as the request data. If
                    // loading fails, ic_error_album is shown, and Crop fills the 60 dp square.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Spacer(modifier = Modifier.size(4.dp))
            // weight(1f) gives this column the width left after the thumbnail and spacer, so long
            // text stays inside the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HighlightText(
                    text = text1,
                    modifier = Modifier.fillMaxWidth(),
                    keyword = keyword,
                )
                HighlightText(
                    text = text2,
                    modifier = Modifier.fillMaxWidth(),
                    keyword = keyword,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
                // qualities is passed on unchanged, including null or the default string.
                QualitiesIcon(qualities)
            }
        }
        // Callers pass false here to leave out the divider under this row.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
