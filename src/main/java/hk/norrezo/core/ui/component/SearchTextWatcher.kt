/*
 * Forwards every text change of the search field to onChange and shows the clear button only while
 * the text has non-whitespace characters. The before and after callbacks do nothing.
 */
package hk.norrezo.core.ui.component

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button

internal class SearchTextWatcher(
    private val onChange: (String) -> Unit,
    private val clearTextButton: Button
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
        onChange(s.toString())
        clearTextButton.visibility = if (s.toString().isBlank()) View.GONE else View.VISIBLE
    }

    override fun afterTextChanged(s: Editable?) {}
}
