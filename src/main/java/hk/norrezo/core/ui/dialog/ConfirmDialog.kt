/*
 * Builds a confirmation layout: a rounded card with caller content above a confirm action, and a
 * dismiss action below the card. The first overload puts this inside a Dialog window and supplies
 * its own green confirm button and dismiss button, each wired to a callback. The second lays out
 * the same card and spacing with buttons the caller passes in. It opens no Dialog window, so the
 * caller must host it.
 */
package hk.norrezo.core.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.button.GreenButton

/**
 * positiveText defaults to the confirm string, and the button also falls back to that string when
 * null is passed, so null and an omitted value give the same label.
 */
@Composable
fun ConfirmDialog(
    content: @Composable ColumnScope.() -> Unit,
    positiveText: String? = stringResource(R.string.dialog_confirm),
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press or a tap outside the dialog calls onDismiss, the same callback as the dismiss
    // button.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Spacer(modifier = Modifier.size(20.dp))
                    content()
                    Spacer(modifier = Modifier.height(20.dp))
                    GreenButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onPositive,
                        text = positiveText ?: stringResource(R.string.dialog_confirm),
                    )
                }
            }
            // The dismiss button sits outside the card, 4dp below it.
            Spacer(modifier = Modifier.height(4.dp))
            DismissButton(onClick = onDismiss)
        }
    }
}

/**
 * Unlike the overload above, this opens no Dialog, and its inner column centres its children
 * horizontally.
 */
@Composable
fun ConfirmDialog(
    content: @Composable ColumnScope.() -> Unit,
    positiveButton: @Composable ColumnScope.() -> Unit,
    negativeButton: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            modifier = Modifier
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(20.dp))
                content()
                Spacer(modifier = Modifier.size(20.dp))
                positiveButton()
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // negativeButton is drawn below the card, in the same place as DismissButton in the first
        // overload.
        negativeButton()
    }
}
