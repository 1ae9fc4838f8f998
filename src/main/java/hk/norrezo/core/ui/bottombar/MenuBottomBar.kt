/*
 * Draws a five-slot bottom navigation bar. It highlights the slot that matches the current
 * navigation route and dims some slots while offline. MenuBottomBar watches the NavController back
 * stack and derives a MenuBottomBarUiState of five Items. It hands that state, with one click
 * lambda per slot, to BottomBarScreen, which lays out a BottomBarIconButton per Item. Home, search
 * and chart taps are swallowed with a toast when offline. Collection and menu taps always forward
 * their route to the caller's onClick.
 */
package hk.norrezo.core.ui.bottombar

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.IconButton1

/**
 * Stateless layout; the buttons always appear in the order home, collection, search, chart, menu,
 * each tied to its own field of the state.
 */
@Composable
private fun BottomBarScreen(
    state: MenuBottomBarUiState,
    onHome: () -> Unit,
    onCollection: () -> Unit,
    onSearch: () -> Unit,
    onChart: () -> Unit,
    onMenu: () -> Unit,
) {
    Box(
        modifier = Modifier
            .shadow(1.dp)
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            // consumes taps on the bar so they don't reach the content below
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {},
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each button gets Modifier.weight(1f), so the five slots split the row width equally.
            BottomBarIconButton(
                state.home,
                Modifier.weight(1f),
                stringResource(R.string.navigation_home),
                painterResource(R.drawable.ic_navigation_home),
                onHome,
            )
            BottomBarIconButton(
                state.collection,
                Modifier.weight(1f),
                stringResource(R.string.navigation_collection),
                painterResource(R.drawable.ic_navigation_collection),
                onCollection,
            )
            BottomBarIconButton(
                state.search,
                Modifier.weight(1f),
                stringResource(R.string.navigation_search),
                painterResource(R.drawable.ic_navigation_search),
                onSearch,
            )
            BottomBarIconButton(
                state.chart,
                Modifier.weight(1f),
                stringResource(R.string.navigation_chart),
                painterResource(R.drawable.ic_navigation_chart),
                onChart,
            )
            BottomBarIconButton(
                state.menu,
                Modifier.weight(1f),
                stringResource(R.string.navigation_more),
                painterResource(R.drawable.ic_navigation_menu),
                onMenu,
            )
        }
    }
}

@Composable
private fun BottomBarIconButton(
    item: MenuBottomBarUiState.Item,
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    // Disable is checked before highlight, so the current route's item shown offline gets the
    // half-transparent grey (alpha 0x80) rather than the primary colour.
    val itemColor = when {
        item.disable -> Color(color = 0x80_BDBDBD)
        item.highlight -> MaterialTheme.colors.primary
        else -> Color(color = 0xFF_BDBDBD)
    }
    // The same colour is applied to both text and icon, so a slot's label and glyph always change
    // together.
    IconButton1(
        modifier = modifier.padding(vertical = 8.dp, horizontal = 0.dp),
        onClick = onClick,
        text = text,
        icon = icon,
        iconSize = 26.dp,
        textColor = itemColor,
        textSize = 10.sp,
        iconColor = itemColor,
    )
}

/**
 * Navigation itself is left to the caller: onClick only receives the route string of the tapped
 * slot.
 */
@Composable
fun MenuBottomBar(
    controller: NavController = LocalNavController.current,
    offline: Boolean = false,
    onClick: (route: String) -> Unit,
) {
    val context = LocalContext.current
    // Shared by the three online-only slots; it shows a short toast each time a blocked slot is
    // tapped.
    val requireOnlineMessage = { Toast.makeText(context, R.string.navigation_online_required, Toast.LENGTH_SHORT).show() }

    val state = controller.currentBackStackEntryAsState()
    // Keyed on offline and the current back stack entry, so the derived state is rebuilt whenever
    // either changes.
    val uiState by remember(offline, state.value) {
        derivedStateOf {
            // An empty back stack gives a null route, which equals none of the strings below, so
            // no slot is highlighted.
            val currentRoute = state.value?.destination?.route
            // With route "landing" and offline true, the home item gets highlight = true and
            // disable = true, so it is drawn dimmed.
            val item = MenuBottomBarUiState.Item(highlight = currentRoute == "landing", disable = offline)
            MenuBottomBarUiState(
                item,
                MenuBottomBarUiState.Item(highlight = currentRoute == "collection", disable = false),
                MenuBottomBarUiState.Item(highlight = currentRoute == "search", disable = offline),
                MenuBottomBarUiState.Item(highlight = currentRoute == "category/card/{type}/{id}", disable = offline),
                MenuBottomBarUiState.Item(highlight = currentRoute == "menu", disable = false),
            )
        }
    }

    BottomBarScreen(
        state = uiState,
        onHome = {
            if (offline) {
                requireOnlineMessage.invoke()
            } else {
                onClick("landing")
            }
        },
        onCollection = { onClick("collection") },
        onSearch = {
            if (offline) {
                requireOnlineMessage.invoke()
            } else {
                onClick("search")
            }
        },
        onChart = {
            if (offline) {
                requireOnlineMessage.invoke()
            } else {
                // Sends the same pattern string that the chart highlight check compares against.
                onClick("category/card/{type}/{id}")
            }
        },
        onMenu = { onClick("menu") },
    )
}
