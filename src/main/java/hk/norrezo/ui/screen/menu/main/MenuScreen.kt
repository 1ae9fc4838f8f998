/*
 * Shows a menu as a lazy list once loading has succeeded, and a loading indicator in every other
 * load state. MenuScreen picks a layout modifier from the window width class, then hands the list
 * scope to populateMenuList. That function adds rows in a fixed order: the header, an optional
 * redemption button, one row per entry in uiState.list, and an offline-mode switch. The screen
 * keeps no state of its own: the scroll position lives in the caller's LazyListState, and every
 * user action goes straight to a caller callback.
 */
package hk.norrezo.ui.screen.menu.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ui.helpers.ComposeUtils

import com.ralvolin.moov.R

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.button.OutlinedTextButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.ui.screen.menu.main.component.MenuHeader
import hk.norrezo.ui.screen.menu.main.component.MenuListItem

@Composable
fun MenuScreen(
    listState: LazyListState,
    uiState: MenuUiState,
    onMember: () -> Unit,
    onSignUpLogin: () -> Unit,
    onRedeem: () -> Unit,
    onItem: (index: Int) -> Unit,
    onOfflineChanged: (Boolean) -> Unit,
    onVerifyEmail: () -> Unit,
) {
    // None of the list or its callbacks are composed until the load state equals
    // LoadUiState.Success.
    if (uiState.loadUiState == LoadUiState.Success) {
        val windowSizeClass = LocalWindowSizeProvider.current
        // Compact width fills the screen with no system bar padding, while every other width class
        // is first inset by the system bars.
        val contentModifier = when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Compact -> Modifier.fillMaxSize()
            else -> Modifier
                .systemBarsPadding()
                .fillMaxSize()
        }

        LazyColumn(
            modifier = contentModifier,
            state = listState,
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            populateMenuList(
                uiState,
                onMember,
                onSignUpLogin,
                onRedeem,
                onItem,
                onVerifyEmail,
                onOfflineChanged,
                this,
            )
        }
    } else {
        Loading()
    }
}

/**
 * Takes the LazyListScope as an ordinary argument rather than as a receiver, and the order of the
 * calls below sets the order of rows on screen.
 */
private fun populateMenuList(
    uiState: MenuUiState,
    onMember: () -> Unit,
    onSignUpLogin: () -> Unit,
    onRedeem: () -> Unit,
    onItem: (index: Int) -> Unit,
    onVerifyEmail: () -> Unit,
    onOfflineChanged: (Boolean) -> Unit,
    scope: LazyListScope,
) {
    scope.item {
        menuHeaderItem(
            uiState = uiState,
            onMember = onMember,
            onSignUpLogin = onSignUpLogin,
        )
    }

    // When the redemption row is hidden it is not added at all, so every later row moves up one
    // position in the lazy list.
    if (uiState.redemptionUiState.visible) {
        scope.item {
            redemptionItem(
                onRedeem = onRedeem,
            )
        }
    }

    val itemList = uiState.list
    // Menu rows are added in one call, sized by uiState.list, and each row reads its entry back by
    // index.
    scope.items(
        count = itemList.size,
        key = {
            menuItemKey(
                index = it,
                item = itemList[it]
            )
        },
        contentType = { "menu_item" },
    ) { index: Int ->
        val item = itemList[index]
        MenuListItem(
            uiState = item,
            onClick = { onItem(index) },
            onEmailVerifyClick = onVerifyEmail,
        )
    }

    scope.item {
        offlineSwitchItem(
            uiState = uiState,
            onOfflineChanged = onOfflineChanged,
        )
    }
}

/**
 * Passes only headerUiState to MenuHeader, not the whole menu state.
 */
@Composable
private fun menuHeaderItem(
    uiState: MenuUiState,
    onMember: () -> Unit,
    onSignUpLogin: () -> Unit,
) {
    MenuHeader(
        uiState = uiState.headerUiState,
        onMemberClick = onMember,
        onSignUpLogin = onSignUpLogin,
    )
}

@Composable
private fun redemptionItem(
    onRedeem: () -> Unit,
) {
    // The row is at least 60dp tall, and its button takes all the width left after 16dp of padding
    // on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedTextButton(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
                .wrapContentHeight(),
            text = stringResource(R.string.menu_redemption_button),
            onClick = onRedeem,
            shape = RoundedCornerShape(12.dp)
        )
    }
}

/**
 * Builds the row key from both the position and the item's hashCode, so a change in either gives a
 * different key.
 */
private fun menuItemKey(index: Int, item: MenuUiState.ListItemUiState): Any =
    ComposeUtils.concatInts(index, item.hashCode())

@Composable
private fun offlineSwitchItem(
    uiState: MenuUiState,
    onOfflineChanged: (Boolean) -> Unit,
) {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            contentColor = Color(0x80EBEBEB),
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
        ) {
            offlineSwitchContent(
                uiState = uiState,
                onOfflineChanged = onOfflineChanged,
            )
        }
    }
}

@Composable
private fun offlineSwitchContent(
    uiState: MenuUiState,
    onOfflineChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows uiState.enableOfflineMode as its checked state and passes each toggle to
        // onOfflineChanged, so the caller's state decides what the switch shows.
        SwitchListItem1(
            checked = uiState.enableOfflineMode,
            onCheckedChange = onOfflineChanged,
            text = stringResource(R.string.menu_switch_offline),
            thumbColor = MaterialTheme.colorScheme.primary
        )
    }
}
