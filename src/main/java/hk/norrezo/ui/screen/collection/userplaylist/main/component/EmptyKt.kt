/*
 * Shows one empty-state message inside a column with 16 dp of padding.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.R

@Composable
fun Empty() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The align call on this Text overrides the column's Start alignment for this child only.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.ui_empty),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
    }
}
