/*
 * Renders the profile menu from a single MenuUiState, showing a Loading indicator until the load
 * state is Success. Once loaded, a LazyColumn stacks a header, an optional redeem button, one row
 * per entry in uiState.list, and a closing offline-mode switch. The screen holds no state of its
 * own: every tap and toggle goes out through the callbacks, and what is shown changes only when
 * the caller passes a new uiState.
 */
package hk.norrezo.feature.profile.menu.main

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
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

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.button.OutlinedTextButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.menu.main.component.MenuHeader
import hk.norrezo.feature.profile.menu.main.component.MenuListItem

/**
 * Stateless entry point that shares listState with the caller, so the scroll position is kept
 * across recompositions for as long as the caller keeps that state.
 */
@Composable
internal fun MenuScreen(
    listState: LazyListState,
    uiState: MenuUiState,
    onMember: () -> Unit,
    onSignUpLogin: () -> Unit,
    onRedeem: () -> Unit,
    onItem: (Int) -> Unit,
    onOfflineChanged: (Boolean) -> Unit,
    onVerifyEmail: () -> Unit,
) {
    // Only Success builds the list. Every other LoadUiState value falls through to Loading, so no
    // menu content appears while loading or in any other state.
    when (uiState.loadUiState) {
        LoadUiState.Success -> {
            // On Compact width the list fills the screen with no system bar padding. Wider windows
            // add systemBarsPadding first so the content stays clear of the system bars.
            val modifier = if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
            }
            LazyColumn(
                state = listState,
                contentPadding = LazyColumnExt.paddingValues(),
                modifier = modifier,
            ) {
                // The header is always the first item and gets both the member and the
                // sign-up/login callbacks.
                item {
                    MenuHeader(uiState.headerUiState, onMember, onSignUpLogin)
                }

                // Redeem
                if (uiState.redemptionUiState.visible) {
                    // This item exists only while redemptionUiState.visible is true, so the list
                    // has one item fewer when it is hidden.
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(60.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // weight(1f) lets the button take the row width left after its 16dp
                            // padding, and the 60dp minimum row height keeps the tap area tall.
                            OutlinedTextButton(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .weight(1f)
                                    .wrapContentHeight(),
                                text = stringResource(R.string.menu_redemption_button),
                                onClick = onRedeem,
                                shape = RoundedCornerShape(12f),
                            )
                        }
                    }
                }

                // Content
                val menuList = uiState.list
                // The key joins the index and the hashCode, so an entry at index 2 with hash 17
                // becomes "2-17". Equal entries at different indices still get distinct keys. The
                // i passed to onItem counts from the start of menuList, so the header and redeem
                // items never shift it.
                itemsIndexed(
                    menuList,
                    key = { i, item -> "$i-${item.hashCode()}" },
                    contentType = { _, _ -> "menu_item" }
                ) { i, item ->
                    MenuListItem(item, { onItem(i) }, onVerifyEmail)
                }

                // The offline switch is always the last item, after all menu entries.
                item {
                    Box(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // contentColor is ARGB with alpha 0x80, about half opacity. The switch
                        // shows uiState.enableOfflineMode and only reports flips through
                        // onOfflineChanged, so it moves only after the caller updates uiState.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12f),
                            contentColor = Color(0x80EBEBEB),
                            content = {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        SwitchListItem1(
                                            uiState.enableOfflineMode,
                                            onOfflineChanged,
                                            stringResource(R.string.menu_switch_offline),
                                            MaterialTheme.colorScheme.primary
                                        )
                                    }
                                )
                            },
                        )
                    }
                }
            }
        }

        else -> Loading()
    }
}
