/*
 * A text input that wraps a Material TextField, keeps its own TextFieldValue in step with the
 * caller's string, and forwards only real text changes through onValueChange. Below the field, a
 * row shows the error caption and an optional character counter. Gaining focus starts a delayed
 * request that scrolls the whole box into view. When onClick is given, a transparent layer on top
 * takes the taps, and the colours keep a disabled but clickable field looking like an active one.
 */
package com.ralvolin.moov.view.compose.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The opt-in covers BringIntoViewRequester and its modifier, which this Compose version marks
 * experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EditTextField(
    modifier: Modifier = Modifier,
    value: String,
    error: String? = null,
    label: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: ((String) -> Unit) = {},
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxChar: Int = 0,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The value is kept locally so that cursor and selection survive recomposition; remember has
    // no key, so value seeds it only once and the check below keeps it in step.
    var tfv by remember { mutableStateOf(TextFieldValue(value)) }
    // Every recomposition overwrites the text with the caller's value; the cursor moves to the
    // end only when the text differs, so a parent that doesn't pass the new text back reverts the
    // edit.
    if (tfv.text != value) {
        // For example, if the caller passes "abc" while the field holds "ab", the text becomes
        // "abc" and the cursor goes to position 3.
        tfv = tfv.copy(text = value, selection = TextRange(value.length))
    }
    // The requester is attached to the outer Box, so the error row is scrolled into view along
    // with the field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // A blank error such as " " counts as no error, so the field shows no icon and keeps the
    // shorter height.
    val isError = error != null && !error.isBlank()
    // This fixed red is used for the icon, caption, cursor, border and error label, whatever the
    // theme.
    val errorColor = Color(0xFFFF3535)

    // The caller's modifier goes to the TextField, not to this Box; the Box has a fixed height
    // that is 20 dp taller when there is an error.
    Box(
        modifier = Modifier
            .height(if (isError) 96.dp else 76.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        Column {
            var isFocused by remember { mutableStateOf(false) }
            // Scroll the field into view shortly after it gains focus (e.g. once the keyboard is shown)
            LaunchedEffect(isFocused) {
                if (isFocused) {
                    // LaunchedEffect restarts when isFocused changes, so losing focus within 200
                    // ms cancels the pending scroll.
                    delay(200)
                    bringIntoViewRequester.bringIntoView()
                }
            }
            // The colours follow three cases: enabled uses the defaults with red for errors;
            // disabled without onClick only changes the disabled label colour; disabled with
            // onClick gives the text and every label state the current content colour, so a
            // tap-only field doesn't look greyed out.
            TextField(
                value = tfv,
                onValueChange = {
                    tfv = it
                    if (value != it.text) {
                        // Changes that only move the cursor or selection update tfv without
                        // calling the parent, because the text still equals value.
                        onValueChange(it.text)
                    }
                },
                modifier = modifier
                    .onFocusEvent { isFocused = it.isFocused },
                enabled = enabled,
                readOnly = readOnly,
                label = label,
                trailingIcon = {
                    if (isError)
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                            tint = errorColor
                        )
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = if (enabled)
                    TextFieldDefaults.outlinedTextFieldColors(
                        errorCursorColor = errorColor,
                        errorBorderColor = errorColor,
                        errorLabelColor = errorColor
                    )
                else if (onClick == null)
                    TextFieldDefaults.outlinedTextFieldColors(
                        errorCursorColor = errorColor,
                        errorBorderColor = errorColor,
                        disabledLabelColor = LocalContentColor.current.copy(LocalContentAlpha.current),
                        errorLabelColor = errorColor
                    )
                else
                    TextFieldDefaults.outlinedTextFieldColors(
                        disabledTextColor = LocalContentColor.current.copy(LocalContentAlpha.current),
                        errorCursorColor = errorColor,
                        errorBorderColor = errorColor,
                        focusedLabelColor = LocalContentColor.current.copy(LocalContentAlpha.current),
                        unfocusedLabelColor = LocalContentColor.current.copy(LocalContentAlpha.current),
                        disabledLabelColor = LocalContentColor.current.copy(LocalContentAlpha.current),
                        errorLabelColor = errorColor
                    )
            )
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The caption is always laid out, empty when error is null, and its weight pushes
                // the counter to the end of the row.
                Text(
                    text = error?:"",
                    modifier = Modifier.weight(1f),
                    color = errorColor,
                    style = MaterialTheme.typography.caption
                )
                // The counter reads like "12 / 50" and counts the local text; the default of 0
                // hides it, and nothing here cuts input to maxChar.
                if(maxChar > 0) {
                    Text(
                        text = "${tfv.text.length} / $maxChar",
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
        // Overlay that takes clicks on the whole field
        if (onClick != null)
            // This layer is drawn after the Column, so it sits on top and gets taps before the
            // TextField; fillMaxSize makes it cover the whole fixed-height Box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
            )
    }
}
