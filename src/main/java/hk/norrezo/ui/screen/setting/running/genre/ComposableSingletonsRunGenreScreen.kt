/*
 * Holds three composable lambdas as top-level values, so callers can pass fixed instances as slot
 * content: a centered title cut off with an ellipsis after two lines, a done-button label, and a
 * list header. Each reads its text from string resources, so the wording follows the app's
 * localized strings. The receiver types limit where each can run: the label only in a RowScope,
 * such as a button's content, and the header only inside a lazy list item.
 */
package hk.norrezo.ui.screen.setting.running.genre

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

// Title shown at the top of the genre picker.
internal val runGenreTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.run_genre_pick_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

// Label of the done button.
internal val runGenreDoneLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.run_genre_btn_done))
}

// Description header of the genre list.
internal val runGenrePickDescription: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No color is set here, so the text takes the surrounding content color, unlike the title,
        // which uses onSurface.
        Text(
            text = stringResource(R.string.run_genre_pick_desc),
            fontSize = 14.sp,
        )
        // Leaves 16dp below the description, separating the header from the list items that follow
        // it.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
