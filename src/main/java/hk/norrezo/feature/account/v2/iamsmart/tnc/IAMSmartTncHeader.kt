/*
 * Builds a title row as a lazy-list item, with the title string in the theme's primary colour on
 * the left and a logo image on the right. The row fills the available width less 16 dp padding on
 * each side, and both children are aligned to the top.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import hk.norrezo.feature.account.R

@Composable
internal fun LazyItemScope.IAMSmartTncHeader() {
    // Title with the iAM Smart logo
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .wrapContentWidth(),
            text = stringResource(R.string.iam_smart_tnc_title),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The spacer and the image each have weight 1f, so the width left after the text is
        // measured is split evenly between them. For example, a 328 dp row with 128 dp of text
        // leaves 200 dp, giving a 100 dp gap and a 100 dp image.
        Spacer(modifier = Modifier.weight(1f))
        // Coil loads the drawable with a crossfade, and aspectRatio 1.8 derives the height from
        // the weighted width, so 100 dp wide gives about 55.6 dp tall. Crop fills that box and
        // trims any overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.ic_iam_smart)
                .crossfade(true)
                .build()
            ,
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.8f),
            contentScale = ContentScale.Crop
        )
    }
}
