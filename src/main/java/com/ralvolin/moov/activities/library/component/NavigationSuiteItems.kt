/*
 * Builds the app's five navigation destinations (home, collections, search, charts, menu) inside
 * an adaptive navigation suite, with the same item list used whether the suite renders as a bar or
 * a rail. Each item is marked selected by matching the current route string against a route class
 * name, and its click callback is skipped when that destination is already current. The offline
 * flag disables only the items that need a connection, and one shared colors and label setting is
 * applied to every item.
 */
package com.ralvolin.moov.activities.library.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.navigation.Route

/**
 * A null route selects no item and lets every click through. When offline, home, search and charts
 * are disabled, while collections and menu stay enabled.
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
fun NavigationSuiteScope.navigationSuiteItems(
    route: String? = null,
    isChartsRoot: Boolean = false,
    colors: NavigationSuiteItemColors? = null,
    showLabel: Boolean = true,
    offline: Boolean = false,
    onHome: () -> Unit,
    onCollection: () -> Unit,
    onSearch: () -> Unit,
    onChart: () -> Unit,
    onMenu: () -> Unit
) = run {
    // Route equality uses the canonical class name, so the route string must be exactly that fully
    // qualified name for home to be selected.
    item(
        selected = route == Route.Landing::class.java.canonicalName,
        onClick = {
            if (route != Route.Landing::class.java.canonicalName) {
                // Guarding on the current route stops a tap on the active tab from navigating to
                // the screen already shown.
                onHome()
            }
        },
        icon = {
            Icon(
                painter = painterResource(R.drawable.home),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        },
        label = { LabelText(stringResource(R.string.home)) },
        enabled = !offline,
        alwaysShowLabel = showLabel,
        colors = colors
    )

    // Collections stays enabled even offline, so it stays reachable with no connection.
    item(
        selected = route == Route.Collections::class.java.canonicalName,
        onClick = {
            if (route != Route.Collections::class.java.canonicalName) {
                onCollection()
            }
        },
        icon = {
            Icon(
                painter = painterResource(R.drawable.album),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        },
        label = { LabelText(stringResource(R.string.collections)) },
        enabled = true,
        alwaysShowLabel = showLabel,
        colors = colors
    )

    item(
        selected = route == Route.Search.Main::class.java.canonicalName,
        onClick = {
            if (route != Route.Search.Main::class.java.canonicalName) {
                onSearch()
            }
        },
        icon = {
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        },
        label = { LabelText(stringResource(R.string.search)) },
        enabled = !offline,
        alwaysShowLabel = showLabel,
        colors = colors
    )

    // Charts is a prefix match, so any route beginning with the Card class name counts, including
    // one with trailing arguments. It is selected only when isChartsRoot is also true, so a Card
    // route with isChartsRoot false leaves charts unselected.
    val isChartSelected = route?.startsWith(Route.Category.Card::class.qualifiedName ?: "") == true && isChartsRoot
    item(
        selected = isChartSelected,
        onClick = onChart,
        icon = {
            Icon(
                painter = painterResource(R.drawable.tune),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        },
        label = { LabelText(stringResource(R.string.charts)) },
        alwaysShowLabel = showLabel,
        enabled = !offline,
        colors = colors
    )

    // Menu, like collections, ignores the offline flag.
    item(
        selected = route == Route.Menu::class.java.canonicalName,
        onClick = {
            if (route != Route.Menu::class.java.canonicalName) {
                onMenu()
            }
        },
        icon = {
            Icon(
                painter = painterResource(R.drawable.menu),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        },
        label = { LabelText(stringResource(R.string.menu)) },
        alwaysShowLabel = showLabel,
        enabled = true,
        colors = colors
    )
}

/**
 * Labels are limited to one line and centered, so long translations are cut off rather than
 * growing the item's height.
 */
@Composable
private fun LabelText(text: String) = run {
    Text(
        text = text,
        modifier = Modifier.wrapContentSize(),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
