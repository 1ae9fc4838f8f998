/*
 * Draws a 44dp-tall rating strip with one of two layouts, chosen by the online flag. When online,
 * three equal-width columns show the rating value above a logo that gets the rating as its
 * progress, the title above a fixed caption, and a pill button whose icon and label follow the
 * rated flag and which calls onClick. When offline, only an icon and an offline message appear,
 * centred. The preview draws it with all defaults under MoovTheme in two locales.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.rating.R
import hk.norrezo.feature.rating.ext.str

/**
 * With every default, the bar is online, unrated, shows rating 0f through str() and the title
 * "--", and its onClick does nothing.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    title: String = "--",
    color: Color = MaterialTheme.colorScheme.onSurface,
    rated: Boolean = false,
    online: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Only online picks the layout; the offline branch ignores rating, title, color, rated and
    // onClick, and uses only the caller's modifier.
    if (online) {
        // The caller's modifier comes first, so the full width, the 44dp height and the 16dp side
        // padding are chained after anything the caller set.
        Row(
            modifier = modifier.fillMaxWidth().height(44.dp).padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each of the three children has weight 1F, so they share the width equally; a 360dp
            // row less 32dp of padding gives each about 109dp.
            Column(modifier = Modifier.weight(1F), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    style = TextStyle(
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.32.sp,
                        lineHeight = 24.sp
                    ),
                    text = rating.str(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // The rating is passed on unchanged, with no clamping here.
                On9LogoWithMaskGroup(progress = rating)
            }
            Column(Modifier.weight(1F)) {
                Text(
                    style = TextStyle(
                        color = color,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.32.sp,
                        lineHeight = 24.sp
                    ),
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                // This caption is the same string whether or not the item is rated, drawn in the
                // given color at 70% alpha.
                Text(
                    style = TextStyle(
                        color = color.copy(alpha = 0.7f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        letterSpacing = 0.28.sp,
                        lineHeight = 20.sp
                    ),
                    text = stringResource(id = R.string.rating_rated_2),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
            // Top alignment places the button at the top of its third of the row, not centred like
            // the rest of the row.
            Row(modifier = Modifier.weight(1F), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // fillMaxWidth followed by widthIn caps the button at 100dp; in a narrower column
                // it takes the full column width.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .widthIn(max = 100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(LocalColor.current.toInt()),
                    ),
                    shape = RoundedCornerShape(100.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                ) {
                    // The two branches differ only in the push flag, which always equals rated.
                    if (rated) {
                        On9Logo(width = 16.dp, height = 16.dp, push = true,)
                    } else {
                        On9Logo(width = 16.dp, height = 16.dp, push = false,)
                    }
                    // The label switches between the rated and rate strings. One line with an
                    // ellipsis keeps it inside the capped button next to the 16dp icon.
                    Text(
                        text = stringResource(if (rated) R.string.rating_rated else R.string.rating_rate),
                        modifier = Modifier.padding(start = 2.dp, end = 0.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }else{
        // The offline row centres its content and keeps the same 44dp height and padding, so
        // switching layouts does not change the bar's size.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon out of accessibility. The tint uses the
            // theme's onSurface, not the color parameter.
            Image(
                painter = painterResource(id = R.drawable.ic_rating_push_off),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(36.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
            )
            // The offline message also uses onSurface, so a custom color has no effect here.
            Text(text = stringResource(id = R.string.rating_offline),
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

//---------------------------- Previews -------------------------------//

@Preview(name = "zh-rHK", locale = "zh-rHK")
@Preview(name = "en_US")
@Composable
private fun Preview() = MoovTheme {
    // Defaults make this preview draw only the online layout with a zero rating.
    RatingBar()
}
