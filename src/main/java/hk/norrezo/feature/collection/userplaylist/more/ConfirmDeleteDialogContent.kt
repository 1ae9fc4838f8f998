/*
 * Renders the body of a confirm-delete dialog: a prompt, a checkbox with a tappable label, and a
 * full-width delete button. The checkbox value lives only inside this composable and starts
 * unchecked. It reaches the caller only when the button is pressed, as the Boolean passed to
 * onPositive.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.collection.R

@Composable
internal fun ConfirmDeleteDialogContent(
    onPositive: (Boolean) -> Unit,
) {
    // Wrapping the state in remember keeps the checked value across recompositions. It resets to
    // false whenever this composable leaves and re-enters composition.
    val checkedState = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.collection_user_playlist_confirm_delete_text),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = it }
            )
            Text(
                text = stringResource(R.string.collection_user_playlist_confirm_delete_check),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the label flips the same state the checkbox reads, so both
                        // targets toggle one value, for example false to true and back.
                        checkedState.value = !checkedState.value
                    },
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
            )
        }

        // The button closes nothing itself. It only hands the current checked value to onPositive,
        // for example true after a single tap on the label.
        GreenButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onPositive.invoke(checkedState.value) },
            text = stringResource(id = R.string.collection_album_edit_delete)
        )
    }
}
