package hk.norrezo.feature.rating.tutorial.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.rating.R

/**
 * Last tutorial page: the explanation and the box that keeps the tutorial showing next time.
 */
@Composable
fun RatingTutorial3(
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    // Centred on the page like the second tutorial page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.rating_tutorial3_text),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // checked comes from the caller and onChecked only reports a tap, so the box does not
            // change until checked changes.
            Checkbox(checked = checked, onCheckedChange = onChecked)
            Text(
                text = stringResource(R.string.rating_tutorial3_checkbox),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
