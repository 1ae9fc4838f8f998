/*
 * Shows a dialog where the user picks male or female for the profile. The pick is held in local
 * Compose state seeded from the incoming gender and reaches the caller only through onConfirm.
 * Every way out of the dialog, confirm included, ends by calling onDismiss, so the caller is
 * expected to hide the dialog there.
 */
package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.constant.Gender
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * Draws the gender heading in the shared AlertDialogTitle style; GenderPicker fills its own title
 * slot with a plain Text instead.
 */
@Composable
private fun content() {
    AlertDialogTitle(
        stringResource(R.string.edit_profile_gender)
    )
}

@Composable
fun GenderPicker(
    gender: Gender,
    onConfirm: (Gender) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on gender, so a new value from the caller throws away any unconfirmed pick and reseeds
    // it; a value that is neither Male nor Female leaves both radio buttons unselected until a row
    // is tapped.
    var state by remember(gender) { mutableStateOf(gender) }
    // Confirm reports the pending pick before calling onDismiss, while the dismiss button and taps
    // outside call only onDismiss, so the pick is dropped.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = {
                    onConfirm(state)
                    onDismiss()
                },
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(R.string.edit_profile_gender))
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole row is the tap target, and it only writes local state; nothing reaches
                // the caller until confirm.
                Row(
                    modifier = Modifier.clickable { state = Gender.Male },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // With onClick null the radio button only mirrors state, and taps are handled
                    // by the row's clickable.
                    RadioButton(state == Gender.Male, onClick = null)
                    Spacer(Modifier.width(12.dp))
                    AlertDialogText(text = stringResource(R.string.edit_profile_gender_male))
                }
                Spacer(Modifier.size(16.dp))
                Row(
                    modifier = Modifier.clickable { state = Gender.Female },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    RadioButton(state == Gender.Female, onClick = null)
                    Spacer(Modifier.width(12.dp))
                    AlertDialogText(text = stringResource(R.string.edit_profile_gender_female))
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
