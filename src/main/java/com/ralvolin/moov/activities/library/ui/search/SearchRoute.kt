/*
 * Entry composable for the search screen: by default it takes a SearchViewModel from Hilt and
 * turns its keyword LiveData and its keywordFlow into Compose state. It passes both states, along
 * with the context, action dispatcher and nav controller, to SearchRouteContent. The current
 * keyword text is also provided to children through LocalKeyword.
 */
package com.ralvolin.moov.activities.library.ui.search

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun SearchRoute(model: SearchViewModel = hiltViewModel()) {
    ChangeSystemBarIcon(false)
    val context = LocalContext.current
    val dispatcher = LocalActionDispatcher.current
    val navController = LocalNavController.current
    // observeAsState holds null until the LiveData emits, so param and its keyword may be null.
    val keywordState = model.keyword.observeAsState()
    val predictiveList = model.keywordFlow.collectAsState()
    DisposableEffect(key1 = Unit, effect = {
        onDispose {

        }
    })
    val param = keywordState.value

    // A null Input gives LocalKeyword an empty string, so children always read a non-null keyword.
    CompositionLocalProvider(LocalKeyword provides param?.keyword.orEmpty()) {
        // The State objects are passed as they are, not their values, so SearchRouteContent reads
        // them itself and recomposes on changes.
        SearchRouteContent(
            keyword = keywordState,
            predictiveList = predictiveList,
            viewModel = model,
            context = context,
            actionDispatcher = dispatcher,
            navController = navController
        )
    }
}
