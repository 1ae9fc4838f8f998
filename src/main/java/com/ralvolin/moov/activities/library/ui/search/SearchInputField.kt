/*
 * Search bar text field bound to SearchViewModel: it shows the current Input's keyword, forwards
 * each edit and each submit to the view model, and has a close icon that calls clear.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

/**
 * The Input is passed as State, so reading it here makes the field recompose whenever the keyword
 * changes.
 */
@Composable
fun SearchInputField(viewModel: SearchViewModel, keyword: State<SearchViewModel.Input?>) {
    // The query falls back to an empty string when the Input or its keyword is null. Each edit
    // calls typing and then sets keywordFlow to an empty string. A submit commits the text and
    // then passes an empty string and that text to init.
    SearchBarDefaults.InputField(
        query = keyword.value?.keyword.orEmpty(),
        onQueryChange = {
            viewModel.typing(it)
            viewModel.keywordFlow.value = ""
        },
        onSearch = {
            viewModel.commit(it)
            viewModel.init("", it)
        },
        expanded = false,
        // the field never expands, so expansion changes are ignored
        onExpandedChange = {},
        placeholder = {
            Text(text = stringResource(id = R.string.search_hint))
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_line_search),
                contentDescription = null
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_line_close),
                contentDescription = null,
                tint = Color(0xFFA4A3A3),
                modifier = Modifier.clickable {
                    // The trailing close icon is the only icon here with a click handler; the
                    // leading search icon only shows an image.
                    viewModel.clear()
                }
            )
        }
    )
}
