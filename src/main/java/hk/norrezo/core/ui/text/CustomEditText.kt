package hk.norrezo.core.ui.text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A platform EditText in Compose. imeAction is the keyboard's action (an EditorInfo.IME_ACTION_
 * value, e.g. 5 for next, 6 for done); pressing it calls onImeAction when one is given.
 */
@Composable
fun CustomEditText(
    modifier: Modifier = Modifier,
    text: String,
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    hintText: String = "",
    minLines: Int = 1,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    autoFocus: Boolean = false,
    onTextChange: (String) -> Unit,
    onImeAction: (() -> Unit)? = null,
) {
    val color = MaterialTheme.colorScheme.onSurface.toArgb()
    AndroidView(
        modifier = modifier,
        factory = { context -> createEditText(context, singleLine, minLines, maxLines, autoFocus, color, onTextChange) },
        update = { editText ->
            editText.hint = hintText
            editText.imeOptions = imeAction
            // Only a text that differs is set, so the cursor stays where the user left it.
            if (editText.text.toString() != text) editText.setText(text)
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == imeAction && onImeAction != null) {
                    onImeAction()
                    true
                } else {
                    false
                }
            }
        },
    )
}

private fun createEditText(
    context: Context,
    singleLine: Boolean,
    minLines: Int,
    maxLines: Int,
    autoFocus: Boolean,
    color: Int,
    onTextChange: (String) -> Unit,
) = EditText(context).apply {
    isSingleLine = singleLine
    this.minLines = minLines
    this.maxLines = maxLines
    if (autoFocus) requestFocus()
    setTextColor(color)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onTextChange(s?.toString().orEmpty())
        }
    })
}
