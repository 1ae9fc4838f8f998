/*
 * Wraps a Material3 TextField as a form field in a fixed-height slot, with an error line, an
 * optional character counter and optional tap handling. A local TextFieldValue keeps the cursor
 * and selection, while the caller's value string stays the source of the text. Edits go out
 * through onValueChange only when the text changes. Gaining focus scrolls the whole slot into view
 * after a short wait. When onClick is set, a transparent box laid over the field takes the taps.
 */
package hk.norrezo.feature.account.edit.component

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

@Composable
fun EditTextField(
    modifier: Modifier = Modifier,
    value: String,
    supportingText: String? = null,
    label: (@Composable () -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = 0,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Holds selection along with text; the text itself is overwritten from value whenever the
    // two differ.
    val state = remember {
        // remember has no keys, so value is read here only on the first composition; later changes
        // come in through the sync block below.
        mutableStateOf(TextFieldValue(text = value))
    }

    // Keep the field in sync with the external value, cursor at the end when the text differs
    if (state.value.text != value) {
        // For example, if the caller turns "ab " into "ab", the text becomes "ab" and the cursor
        // moves to index 2, dropping any earlier selection.
        state.value = state.value.copy(
            text = value,
            selection = TextRange(value.length)
        )
    }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    var focused by remember { mutableStateOf(false) }
    // supportingText serves only as an error message: any non-blank string turns on error colors,
    // the info icon and the taller box, and a blank string counts as no error.
    val isError = !supportingText.isNullOrBlank()
    val colorScheme = MaterialTheme.colorScheme
    // The effect restarts on each focus change, so losing focus within the 200 ms cancels the
    // pending scroll.
    LaunchedEffect(focused) {
        if (!focused) return@LaunchedEffect
        delay(200)
        bringIntoViewRequester.bringIntoView()
    }
    // The focus listener sits on the caller's modifier, which goes to the TextField, while
    // bringIntoView acts on the outer Box.
    val focusModifier = modifier.onFocusEvent { focused = it.isFocused }
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

    // Three cases: enabled uses the error overrides; disabled without onClick also keeps the label
    // in onSurface; disabled with onClick also keeps text and labels in onSurface, so a tap-only
    // field does not look greyed out. readOnly plays no part here.
    val colors = when {
        enabled ->
            OutlinedTextFieldDefaults.colors(
                errorCursorColor = colorScheme.error,
                errorBorderColor = colorScheme.error,
                errorLabelColor = colorScheme.error
            )

        onClick == null ->
            OutlinedTextFieldDefaults.colors(
                errorCursorColor = colorScheme.error,
                errorBorderColor = colorScheme.error,
                disabledLabelColor = colorScheme.onSurface,
                errorLabelColor = colorScheme.error
            )

        else ->
            OutlinedTextFieldDefaults.colors(
                disabledTextColor = colorScheme.onSurface,
                errorCursorColor = colorScheme.error,
                errorBorderColor = colorScheme.error,
                focusedLabelColor = colorScheme.onSurface,
                unfocusedLabelColor = colorScheme.onSurface,
                disabledLabelColor = colorScheme.onSurface,
                errorLabelColor = colorScheme.error
            )
    }

    // The box is 20 dp taller when there is an error, leaving room for the supporting line under
    // the field.
    Box(
        modifier = Modifier
            .height(height = if (isError) 96.dp else 76.dp)
            .bringIntoViewRequester(bringIntoViewRequester),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                    if (value != it.text) {
                        // The callback fires only when the text changes, so a cursor move or
                        // selection change updates local state alone.
                        onValueChange(it.text)
                    }
                },
                modifier = focusModifier,
                enabled = enabled,
                readOnly = readOnly,
                label = label,
                trailingIcon = {
                    if (isError) {
                        InfoIcon(tint = MaterialTheme.colorScheme.error)
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = colors
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This Text is shown even when there is no message, as an empty string. Its weight
                // pushes the counter to the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (supportingText != null) supportingText else "",
                    color = colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                // A maxLength of 0 or less hides the counter.
                if (maxLength <= 0) return@Row

                // The counter shows the local text length, for example "5 / 20". Nothing here
                // stops the length from going past maxLength.
                Text(
                    text = "${state.value.text.length} / $maxLength",
                    modifier = Modifier,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        val onClickFun = onClick
        if (onClickFun == null) return@Box

        // Declared after the Column, so it is drawn on top and covers the whole slot; its
        // clickable takes the taps across the field.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClickFun)
        )
    }
}
