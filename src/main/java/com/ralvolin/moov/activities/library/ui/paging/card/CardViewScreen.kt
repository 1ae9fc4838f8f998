/*
 * Renders a paged chart screen. CardViewRoute takes the view model's UI state and paging flow,
 * logs a screen view once a non-blank title is known, and hands both to CardViewScreen with back
 * and item-click callbacks. CardViewScreen looks only at the refresh load state: it shows a
 * loading or error placeholder, with an optional back toolbar, and otherwise a titled lazy list of
 * ChartCard entries. AudioListItem, Ranking and Divider build a rank-numbered thumbnail row with
 * its separator. Ripple plays a looping Lottie asset when enabled.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.paging.card.compose.ChartCard
import com.ralvolin.moov.view.compose.profile.ProfileError
import com.ralvolin.moov.view.compose.profile.ProfileLoading
import com.ralvolin.moov.view.compose.profile.ProfileToolbar

import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.button.MoreButton
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.category.card.RankingChange

/**
 * Lays out one row: thumbnail, rank number, title and subtitle, ranking change and a more button,
 * with a divider under it. The weighted text column takes the width left over, so the fixed-size
 * pieces keep their size on narrow screens.
 */
@Composable
private fun AudioListItem(
    state: AudioListItemUiState,
) {
    Column(
        modifier = Modifier.padding(vertical = 1.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                Card(
                    modifier = Modifier.size(60.dp),
                    shape = RoundedCornerShape(12f),
                    elevation = 1.dp
                ) {
                    // Decodes the image at 200×200 pixels even though it is shown at 60dp. Crop
                    // fills the square card and cuts off any overflow from non-square thumbnails.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(state.thumbnail)
                            .crossfade(true)
                            .size(Dimension.Pixels(200), Dimension.Pixels(200))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Ranking(ranking = state.ranking)

            Column(
                Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = state.title,
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 18.45.sp,
                    )
                )
                Text(
                    text = state.subtitle,
                    style = TextStyle(
                        color = Color(0xFFA4A3A3),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.62.sp,
                    )
                )
            }

            RankingChange(state = state.rankingChange)
            MoreButton(
                modifier = Modifier.size(40.dp)
            ) {
            }
        }
        Divider()
    }
}

/**
 * Only `loadState.refresh` picks the branch. Append or prepend loading and errors fall through to
 * the list branch, so a failing next page leaves the items already loaded on screen.
 */
@Composable
fun CardViewScreen(
    cardViewState: CardViewUiState,
    list: LazyPagingItems<CardViewModel.VM>,
    onNavigationClick: () -> Unit,
    itemClick: (CardViewModel.VM?) -> Unit
) {
    when (list.loadState.refresh) {
        is LoadState.Loading -> {
            // ProfileToolbar comes after the placeholder inside the Box, so it draws on top of it
            // and back navigation stays reachable while loading.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                ProfileLoading()
                if (cardViewState.enableNavigation) {
                    ProfileToolbar(
                        color = MaterialTheme.colors.onSurface,
                        onNavBackClick = onNavigationClick
                    )
                }
            }
        }

        is LoadState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                ProfileError()
                if (cardViewState.enableNavigation) {
                    // Unlike the loading branch, no colour is passed here, so the toolbar uses
                    // ProfileToolbar's default colour.
                    ProfileToolbar(onNavBackClick = onNavigationClick)
                }
            }
        }

        else -> {
            Column(
                modifier = Modifier.statusBarsPadding(),
                verticalArrangement = Arrangement.Top
            ) {
                // A null title, or one whose `value` returns null for the current language, falls
                // back to the chart string resource. An empty string is kept as it is and shows an
                // empty toolbar title.
                val title = cardViewState.title?.value(cardViewState.language)
                    ?: stringResource(R.string.navigation_chart)
                if (cardViewState.enableNavigation) {
                    Toolbar(
                        title = title,
                        onNavBackClick = onNavigationClick
                    )
                } else {
                    Toolbar(title = title)
                }
                // The bottom content padding equals `bottom_bar_height`, so the last card can
                // scroll clear of an area that tall at the bottom of the screen.
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = dimensionResource(id = R.dimen.bottom_bar_height)
                    )
                ) {
                    // Keys join the index and the item's hash code. A null placeholder uses
                    // Kotlin's nullable `hashCode`, which returns 0, so index 3 with no item
                    // loaded yet gets the key "30".
                    itemsIndexed(
                        items = list,
                        key  = {index, item -> "$index${item.hashCode()}"}
                    ) { index, item ->
                        val entString = item?.title ?: ""
                        ChartCard(
                            title = entString,
                            thumbnail = item?.thumbnail,
                            items = item?.list ?: listOf(),
                            showRank = cardViewState.enableRanking
                        ) {
                            // Passes the possibly null item straight to the caller. CardViewRoute
                            // decides how to handle it.
                            itemClick.invoke(item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 1dp line at the top of a 3dp-high box, inset 80dp from the start edge.
 */
@Composable
private fun Divider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(3.dp)
    ) {
        Spacer(
            modifier = Modifier
                .padding(start = 80.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFF2D2D2D))
        )
    }
}

/**
 * Shows the rank as a bold italic number centred in a 44dp box. The font family is rebuilt on each
 * recomposition because it is not remembered.
 */
@Composable
private fun Ranking(ranking: Int) {
    Box(
        modifier = Modifier.size(44.dp),
        contentAlignment = Alignment.Center
    ) {
        val fontFamily = FontFamily(
            Font(R.font.barlow_condensed_regular)
        )
        // The top three ranks get their own colours
        val color = when (ranking) {
            // Only exact values 1, 2 and 3 get distinct colours. Zero, negative numbers and every
            // rank above 3 share the `else` colour.
            1 -> {
                Color(0xFFEDBB39)
            }

            2 -> {
                Color(0xFFE7E4E4)
            }

            3 -> {
                Color(0xFFE89B55)
            }

            else -> {
                Color(0xFF555555)
            }
        }
        Text(
            text = "$ranking",
            style = TextStyle(
                color = color,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                fontFamily = fontFamily,
            )
        )
    }
}

/**
 * The controller and view model default to the composition-local NavController and a Hilt-provided
 * model, so callers usually pass nothing.
 */
@Composable
fun CardViewRoute(
    controller: NavController = LocalNavController.current,
    model: CardViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()

    val dispatcher = LocalActionDispatcher.current
    val state by model.cardViewState.collectAsStateWithLifecycle()
    val list = model.list.collectAsLazyPagingItems()

    // A null localized title stays null, which suppresses logging below. An empty title is
    // replaced by the `filter_sort_by_concert` string, so it is still logged.
    val title = state.title?.value(state.language)?.let {
        if (it.isEmpty()) {
            stringResource(R.string.filter_sort_by_concert)
        } else {
            it
        }
    }

    // Keyed on the title, so the effect runs again and logs another screen view each time the
    // resolved title changes, for example after a language switch.
    LaunchedEffect(title) {
        if (!title.isNullOrBlank()) {
            logScreenView(
                screenClass = "card",
                type = model.key.type,
                id = model.key.id,
                title = title
            )
        }
    }

    // Back pops the NavController's back stack. Item clicks go through the action dispatcher using
    // the item's key rather than the NavController.
    CardViewScreen(state, list, {
        controller.popBackStack()
    }) {
        dispatcher.navigate(it!!.key)
    }
}

/**
 * The composition loads even when `enable` is false, but nothing is drawn in that case.
 */
@Composable
fun Ripple(modifier: Modifier, enable: Boolean = true) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(name = "lottie/player_ripple.json")
    )
    if (enable) {
        // `Int.MAX_VALUE` iterations makes the animation repeat for as long as this stays in
        // composition.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = Int.MAX_VALUE
        )
        // Progress is passed as a lambda, so LottieAnimation reads the animated value itself
        // rather than through this function's parameters. The view is sized to 400dp and then
        // scaled by 1.5, so it draws past its layout bounds.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier
                .size(400.dp)
                .scale(1.5f)
        )
    }
}
