package hk.norrezo.ui.screen.profile.genre

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R

/**
 * The page a destination shows while its screen is not built yet.
 */
@Composable
fun UnderDeveloping() {
    // This fills the whole destination and centres the under_developing string in the surface text
    // colour.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.under_developing),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
