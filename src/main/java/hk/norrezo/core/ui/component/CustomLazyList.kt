/*
 * Wraps a LazyColumn so that scrolling it hides the soft keyboard. The caller's content builder
 * receives the same LazyListState that drives the column. A coroutine keyed on that state watches
 * its scroll flag for as long as the composable stays in composition.
 */
package hk.norrezo.core.ui.component

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.filter

@Composable
fun CustomLazyList(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    values: PaddingValues = PaddingValues(),
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.(LazyListState) -> Unit
) {
    // Read during composition so the effect can cast it later. A context that is not an Activity
    // turns the hide into a no-op.
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = values,
        reverseLayout = false,
        verticalArrangement = vertical,
        content = { content(state) }
    )
    // Hide the soft keyboard whenever the list starts scrolling
    LaunchedEffect(state) {
        // snapshotFlow emits only when the flag changes, so after the filter each gesture hides
        // the keyboard once when scrolling begins, not once per frame.
        val isScrolling = snapshotFlow { state.isScrollInProgress }
        isScrolling
            .filter { it }
            .collect {
                try {
                    (context as? Activity)?.let { activity ->
                        val currentFocus: View? = activity.currentFocus
                        // With no focused view in the Activity there is no window token, so
                        // nothing is hidden.
                        currentFocus?.run {
                            val inputMethodManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.hideSoftInputFromWindow(
                                this.windowToken,
                                0
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are printed and swallowed, so the collector keeps running for later
                    // scrolls.
                    e.printStackTrace()
                }
            }
    }
}
