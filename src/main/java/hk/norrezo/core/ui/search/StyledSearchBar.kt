/*
 * Renders a search bar that stays collapsed and shows only a text field with a clear icon. The
 * first overload keeps its own text state, seeded from LocalKeyword, and wraps onClear so the text
 * is emptied before the caller's callback runs. The second overload works on a TextFieldState the
 * caller owns. Each keystroke is written into that state, and onQueryChange then gets the text
 * read back from it.
 */
package hk.norrezo.core.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.R

@Composable
fun StyledSearchBar(
    modifier: Modifier,
    placeholder: String = stringResource(R.string.search_bar_hint),
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit = { _ -> },
    onClear: () -> Unit,
) {
    // LocalKeyword only supplies the starting text; the state is remembered, so later changes to
    // LocalKeyword do not reset it.
    val state = rememberTextFieldState(LocalKeyword.current)
    // Clearing goes straight to the state and skips onInputTextChange, so onQueryChange is not
    // called for a clear; the caller learns of it only through onClear.
    StyledSearchBar(
        modifier = modifier,
        textFieldState = state,
        placeholder = placeholder,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onClear = {
            state.clearText()
            onClear()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledSearchBar(
    modifier: Modifier,
    textFieldState: TextFieldState,
    placeholder: String = stringResource(R.string.search_bar_hint),
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit = { _ -> },
    onClear: () -> Unit,
) {
    // Dark theme uses the darker grey. The same colour is repeated for the input field so the
    // field and the bar container match.
    val colors = SearchBarDefaults.colors(
        containerColor = if (LocalInDarkTheme.current) Color(0xFF5B5B5B) else Color(0xFFF6F6F6)
    )

    val inputField = @Composable {
        val containerColor = if (LocalInDarkTheme.current) Color(0xFF5B5B5B) else Color(0xFFF6F6F6)
        val inputColors = SearchBarDefaults.inputFieldColors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            disabledContainerColor = containerColor,
        )
        // Writes the new query into the text field state and reports the resulting text
        val onInputTextChange: (String) -> Unit = { newQuery ->
            textFieldState.edit {
                // Swaps out the whole buffer: with "ab" held and "abc" typed, range 0 to 2 becomes
                // "abc".
                replace(0, length, newQuery)
            }
            onQueryChange(textFieldState.text.toString())
        }
        // With expanded fixed at false and a no-op onExpandedChange, focusing the field never
        // opens the bar.
        SearchBarDefaults.InputField(
            query = textFieldState.text.toString(),
            onQueryChange = onInputTextChange,
            onSearch = onSearch,
            expanded = false,
            onExpandedChange = { },
            enabled = true,
            placeholder = {
                Text(text = placeholder, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
            },
            leadingIcon = { },
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_round_cancel_24),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onClear),
                    tint = Color(0xFFA4A3A3)
                )
            },
            colors = inputColors
        )
    }

    // Content is empty and expanded never becomes true, so no results panel is ever shown.
    SearchBar(
        inputField = inputField,
        onExpandedChange = { },
        expanded = false,
        modifier = modifier,
        colors = colors,
        content = { }
    )
}
