/*
 * Shows a thank-you confirmation as a horizontal row: a black-tinted tick icon followed by the
 * localized rating thanks string in bold black text.
 */
package hk.norrezo.feature.rating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.rating.R

@Composable
fun ThankYou() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The icon is decorative, so its null content description keeps it out of accessibility
        // announcements, and the tint forces it black to match the text.
        Image(
            painter = painterResource(id = R.drawable.ic_tick),
            colorFilter = ColorFilter.tint(Color.Black),
            contentDescription = null,
            modifier = Modifier.size(38.dp),
        )

        // A 4dp gap separates the 38dp icon from the label, and the row centers both vertically.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.rating_thanks),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
