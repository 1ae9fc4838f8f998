/*
 * Shows the empty state of the collection as one scrollable item: an optional three-icon
 * illustration, a bold title, a second line of text and a green button. Taps on the button go to
 * the caller's onClick. Placing the column inside a LazyColumn lets the whole block scroll when
 * the viewport is shorter than the content. Both parameters have defaults, so the previews can
 * call it with no arguments.
 */
package hk.norrezo.ui.screen.collection.main.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.isEnoughHeight

@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier sizes the list itself, while the padding from
    // LazyColumnExt.paddingValues() is placed around the list's content.
    LazyColumn(modifier = modifier, contentPadding = LazyColumnExt.paddingValues()) {
        // The whole layout is one item, so the lazy list gives scrolling and padding, not per-row
        // reuse.
        item {
            // The children are centred horizontally, and the texts fill the width and centre their
            // own lines.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The illustration is only shown when there is enough vertical space
                if (isEnoughHeight()) {
                    // Padding comes before size, so each 30dp icon takes 32dp of layout. The whole
                    // illustration is 32 + 18 + 28 + 18 + 32 = 128dp tall.
                    Icon(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        painter = painterResource(id = R.drawable.ic_like_disable),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // A narrow 6 by 26dp arrow sits between the two 30dp icons. Unspecified tint
                    // keeps the drawable's own colours, while the first icon follows the theme's
                    // onSurface colour.
                    Icon(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(6.dp, 26.dp),
                        painter = painterResource(id = R.drawable.ic_collection_down_arrow),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Icon(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        painter = painterResource(id = R.drawable.ic_like_enable),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
                // This spacer is outside the condition, so the 24dp gap stays above the title even
                // when the illustration is hidden.
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.collection_empty1),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.collection_empty2),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // wrapContentWidth sizes the button to its label, and the column's alignment
                // centres it.
                GreenButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onClick,
                    text = stringResource(id = R.string.collection_empty3),
                )
            }
        }
    }
}

/**
 * Light and dark previews in portrait and in Pixel 5 landscape, where the viewport is shorter.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() = MoovTheme {
    // Uses the default modifier and the no-op onClick.
    EmptyScreen()
}
