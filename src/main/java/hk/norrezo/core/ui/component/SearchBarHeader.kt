/*
 * Draws a search bar: a rounded field holding an inflated Android EditText layout next to a search
 * icon, plus an optional cancel button. Each text edit goes through a SearchTextWatcher to
 * onChange. An editor action sends the current text to onSubmit and hides the keyboard. Cancel
 * reports an empty query and then calls onDismiss. The view factory runs once, and it focuses the
 * field and raises the keyboard. Each update pass replaces the watcher so that it calls the latest
 * onChange. The previous watcher is stored in the EditText tag so that it can be removed first and
 * only one stays attached.
 */
package hk.norrezo.core.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import hk.norrezo.core.ui.R

/**
 * The layout is inflated with no parent, because AndroidView attaches the view itself, so the lint
 * warning for that is suppressed.
 */
@SuppressLint("InflateParams")
@Composable
fun SearchBarHeader(
    modifier: Modifier = Modifier,
    showCancel: Boolean = true,
    hint: String? = stringResource(R.string.search_bar_hint),
    onChange: (String) -> Unit,
    onSubmit: ((String) -> Unit)? = null,
    onDismiss: () -> Unit,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // The field background is one of two fixed colors, chosen by darkTheme, which defaults to the
    // system dark-mode setting.
    val backgroundColor = if (darkTheme) Color(0xFF5B5B5B) else Color(0xFFF6F6F6)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width that the cancel button leaves free.
        Surface(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(6.dp),
        ) {
            Row(
                Modifier
                    .background(backgroundColor)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null, // decorative element
                    tint = Color(0xFFA4A3A3),
                )
                Spacer(Modifier.width(10.dp))
                // The factory builds the view only once, so later changes to hint or onSubmit do
                // not reach it. The update block runs after the factory and again on
                // recomposition, which keeps onChange current.
                AndroidView(
                    factory = { context ->
                        createSearchView(hint, onSubmit, onChange, context)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { view ->
                        val searchTextView = view.findViewById<EditText>(R.id.search_bar)

                        (searchTextView.tag as? SearchTextWatcher)?.let { searchTextView.removeTextChangedListener(it) }
                        val watcher = SearchTextWatcher(onChange, view.findViewById<Button>(R.id.clear_text_button))
                        searchTextView.addTextChangedListener(watcher)
                        searchTextView.tag = watcher

                    }
                )

            }
        }
        // Cancel clears the query and dismisses, but it does not empty the EditText itself.
        if (showCancel) TextButton(
            onClick = { clearAndDismiss(onChange, onDismiss) },
            modifier = Modifier.align(Alignment.CenterVertically),
            content = { cancelButtonContent() }
        )
    }
}

private fun clearAndDismiss(
    onChange: (String) -> Unit, onDismiss: () -> Unit
) {
    // The empty query is reported before onDismiss, so listeners see the cleared search before the
    // bar goes away.
    onChange("")
    onDismiss()
}

// Shows or hides the soft keyboard once the view's message queue gets to it.
private fun EditText.keyboard(enable: Boolean) {
    // Posting waits until the view has been through its pending layout and attach work, so focus
    // and the window token are available.
    post { setKeyboardVisible(this, enable) }
}

/**
 * If the input service is missing, the safe cast makes both branches do nothing. Any exception is
 * printed and swallowed, so a keyboard failure cannot crash the UI.
 */
private fun setKeyboardVisible(searchView: EditText, focus: Boolean) {
    try {
        val imm =
            searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (focus) {
            searchView.requestFocus()
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            imm?.hideSoftInputFromWindow(searchView.windowToken, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Every action ID and key event counts as a submit. Returning true marks the action as consumed.
 * When onSubmit is null, the keyboard is still hidden.
 */
private fun onEditorAction(
    onSubmit: ((String) -> Unit)?,
    searchView: EditText,
    v: TextView,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    onSubmit?.invoke(v.text.toString())
    searchView.keyboard(false)
    return true
}

private fun createSearchView(
    hint: String?,
    onSubmit: ((String) -> Unit)?,
    onChange: (String) -> Unit,
    context: Context
): View {
    val inflater = LayoutInflater.from(context)
    val searchView = inflater.inflate(R.layout.searchview, null, false)
    val searchTextView = searchView.findViewById<EditText>(R.id.search_bar)

    val clearTextButton = searchView.findViewById<Button>(R.id.clear_text_button)

    searchTextView.hint = hint

    searchTextView.setOnEditorActionListener { v, actionId, event ->
        onEditorAction(onSubmit, searchTextView, v, actionId, event)
    }

    // The starting visibility is set from the text at inflation time, because the watcher only
    // reacts to later edits.
    clearTextButton.visibility =
        if (searchTextView.text.toString().isBlank()) View.GONE else View.VISIBLE

    clearTextButton.setOnClickListener { onClearClick(searchTextView, onChange, it) }

    // The keyboard is shown as soon as the bar is created, so the field opens ready for typing.
    searchTextView.keyboard(true)

    return searchView
}

private fun onClearClick(searchTextView: EditText, onChange: (String) -> Unit, it: View) {
    // Setting empty text also fires the attached SearchTextWatcher, which reports "" to its
    // onChange and hides the clear button.
    searchTextView.setText("")
    onChange("")
}
