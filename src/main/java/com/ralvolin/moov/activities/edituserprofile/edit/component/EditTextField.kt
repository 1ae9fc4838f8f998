/*
 * A Compose text field that keeps its own TextFieldValue, so cursor and selection survive
 * recomposition, while the caller owns the text. Edits land in local state first and reach the
 * caller through onValueChange. The caller's next value then overwrites the local text. Below the
 * field it shows an error line, a trailing icon and an optional character counter. It scrolls
 * itself into view when focused. When onClick is given, a transparent overlay on top sends taps to
 * it.
 */
package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.icon.InfoIcon
import kotlinx.coroutines.delay

/**
 * The modifier parameter goes to the inner TextField, not the outer Box, so sizing it does not
 * change the fixed box height. The overlay is added whenever onClick is non-null, whether or not
 * the field is enabled.
 */
@Composable
fun EditTextField(
    modifier: Modifier = Modifier,
    value: String,
    error: String? = null,
    label: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxChar: Int = 0,
    enable: Boolean = true,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The remember has no key, so the initial value is read only once; later changes to value
    // reach the field only through the sync check below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    // Runs on every recomposition, so the caller's value always wins over local edits; the
    // cursor moves to the end only when the text differs, so a rejected edit reverts on the next pass.
    if (textFieldValue.text != value) {
        // Example: the caller holds "abc" and the user types "d", but the caller keeps "abc". On
        // the next pass the text goes back to "abc" and the cursor sits at offset 3.
        textFieldValue = textFieldValue.copy(text = value, selection = TextRange(value.length))
    }
    // The requester is attached to the outer Box, so bringIntoView asks for the whole box,
    // including the error and counter row, not just the input.
    val updateCoroutine = remember { BringIntoViewRequester() }
    // Any non-blank error counts as an error. This drives the red text, the trailing
    // icon, isError and the taller height together.
    val isShowError = error.isNullOrBlank().not()
    // This is written by onFocusEvent on the inner field and serves as the key that restarts the
    // LaunchedEffect below.
    val isFocused = remember { mutableStateOf(false) }
    // Scroll the field into view shortly after it gains focus
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            // The effect restarts whenever focus changes, so losing focus within 200 ms cancels
            // the pending scroll.
            delay(200L)
            updateCoroutine.bringIntoView()
        }
    }
    // Enabled fields override only the error colors. Disabled fields set the disabled label to
    // onSurface. With onClick, the disabled text and the focused and unfocused labels also use
    // onSurface instead of the default disabled colors.
    val colors = if (enable) {
        OutlinedTextFieldDefaults.colors(
            errorLabelColor = MaterialTheme.colorScheme.error,
            errorCursorColor = MaterialTheme.colorScheme.error,
            errorBorderColor = MaterialTheme.colorScheme.error,
        )
    } else {
        if (onClick == null) {
            OutlinedTextFieldDefaults.colors(
                errorLabelColor = MaterialTheme.colorScheme.error,
                errorCursorColor = MaterialTheme.colorScheme.error,
                errorBorderColor = MaterialTheme.colorScheme.error,
                disabledLabelColor = MaterialTheme.colorScheme.onSurface,
            )
        } else {
            OutlinedTextFieldDefaults.colors(
                errorLabelColor = MaterialTheme.colorScheme.error,
                errorCursorColor = MaterialTheme.colorScheme.error,
                errorBorderColor = MaterialTheme.colorScheme.error,
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                focusedLabelColor = MaterialTheme.colorScheme.onSurface,
                unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
                disabledLabelColor = MaterialTheme.colorScheme.onSurface,
            )
        }
    }

    Box(
        modifier = Modifier
            .height(if (isShowError) 96.dp else 76.dp)
            .bringIntoViewRequester(updateCoroutine),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    if (value != it.text) {
                        onValueChange(it.text)
                    }
                },
                modifier = modifier
                    .onFocusEvent { isFocused.value = it.isFocused },
                enabled = enable,
                readOnly = readOnly,
                label = label,
                trailingIcon = {
                    if (isShowError) {
                        InfoIcon(tint = MaterialTheme.colorScheme.error)
                    }
                },
                isError = isShowError,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = colors,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With no error an empty string is still laid out. Its weight of 1 keeps the
                // counter pushed to the end of the row.
                Text(
                    text = error ?: "",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
                // A maxChar of zero or less hides the counter. The counter only displays the
                // count and does not cap input, so with maxChar 10 and 12 typed characters it
                // reads "12 / 10".
                if (maxChar > 0) {
                    Text(
                        text = "${textFieldValue.text.length} / $maxChar",
                        modifier = Modifier,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        onClick?.let {
            // Drawn after the Column, this full-size box lies on top of the field and the error
            // row, so taps on it go to onClick rather than the text field.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onClick()
                    },
            )
        }
    }
}
