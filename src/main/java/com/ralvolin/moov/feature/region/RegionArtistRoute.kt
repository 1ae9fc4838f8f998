/*
 * Connects the region artist ViewModel to the shared artist DetailScreen by collecting both paged
 * lists as lazy items and wiring back navigation and artist opening.
 */
package com.ralvolin.moov.feature.region

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.search.global.artist.DetailScreen

@Composable
fun RegionArtistRoute(
    controller: NavController = LocalNavController.current,
    model: RegionArtistPagerViewModel = hiltViewModel(),
) {
    val dispatcher = LocalActionDispatcher.current

    // Each call collects its own Pager flow, so the two lists load and retry independently.
    val popularityListState = model.popularityList.collectAsLazyPagingItems()
    val nameListState = model.nameList.collectAsLazyPagingItems()

    DetailScreen(
        name = model.name,
        popularityList = popularityListState,
        nameList = nameListState,
        goBack = {
            controller.popBackStack()
        },
        openArtist = {
            dispatcher.navigate(Nav.artist(it.id))
        }
    )
}
