/*
 * Builds the account screen as a Scaffold with a titled toolbar over one scrolling LazyColumn. The
 * column lists a member header, the subscription block, purchase, history and favourite entries, a
 * divider, then the general menu ending with delete account. Taps go out through the caller's
 * lambdas, either a dedicated callback or the shared onClick with a Click value. The only state
 * the screen owns is a remembered flag that the header's tap lambda sets to true.
 */
package hk.norrezo.feature.account.member

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.R

/**
 * The two annotations render the same preview twice, once in default mode and once with the night
 * UI mode flag set.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
    }
}

@Composable
fun MemberScreen(
    onNavigation: () -> Unit = {},
    onDialogState: (MemberUiState.DialogUiState) -> Unit = {},
    uiState: MemberUiState,
    onHistoryClick: () -> Unit = {},
    onLibraryClick: () -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onManageSubscriptionClick: () -> Unit = {},
    onWatchOnClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    onSubscribeNowClick: () -> Unit = {},
    onRedeemNowClick: () -> Unit = {},
    onEditUsernameClick: () -> Unit = {},
    onAddEmailClick: () -> Unit = {},
    onChangeEmailClick: () -> Unit = {},
    onChangeLoginClick: () -> Unit = {},
    onClick: (Click) -> Unit = {}
) {
    // remember keeps this flag across recompositions. It starts false and is only ever set to
    // true, by the header's tap lambda below.
    var isBottomSheetVisible by remember { mutableStateOf(false) }
    // systemBarsPadding comes before background in the chain, so the background fills only the
    // area inside the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.account_title),
                onNavigation = onNavigation
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .fillMaxHeight(),
                contentPadding = PaddingValues(bottom = Spacings.space24)
            ) {
                // A local extension on LazyListScope groups the account rows so they are emitted
                // as one block. A null member is allowed: the header then gets a default Member().
                fun LazyListScope.account(member: Member?) {
                    item {
                        MemberHeader(
                            member = member ?: Member()
                        ) {
                            isBottomSheetVisible = true
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(Spacings.space40))
                    }
                    // The qualified receiver passes the LazyColumn's scope to subscription
                    // explicitly. At the one call site below, account runs on that same scope, so
                    // both receivers are the same object.
                    this@LazyColumn.subscription(member)
                    item {
                        Spacer(modifier = Modifier.height(Spacings.space32))
                    }
                    // Purchase and Favourite report through the shared onClick with a Click value,
                    // while History uses its own onHistoryClick callback.
                    item {
                        MenuNavigationItem(
                            modifier = Modifier,
                            title = stringResource(R.string.account_purchase),
                            subtitle = stringResource(R.string.account_purchase_desc),
                            onClick = {
                                onClick(Click.Purchase)
                            }
                        )
                    }
                    item {
                        MenuNavigationItem(
                            modifier = Modifier,
                            title = stringResource(R.string.account_history),
                            subtitle = stringResource(R.string.account_history_desc),
                            onClick = onHistoryClick
                        )
                    }
                    item {
                        MenuNavigationItem(
                            modifier = Modifier,
                            title = stringResource(R.string.account_favorite),
                            subtitle = stringResource(R.string.account_favorite_desc),
                            onClick = {
                                onClick(Click.Favorite)
                            }
                        )
                    }
                }

                // The block is always emitted with null here. So the header shows a default
                // Member() and subscription receives null.
                account(null)

                // This divider separates the account block from the general menu. Its thickness
                // and outline colour are set explicitly, with 24 spacing on each side.
                item {
                    HorizontalDivider(
                        thickness = ThemeDimen.width1,
                        color = MaterialTheme.colorScheme.outline,
                        modifier = Modifier.padding(
                            horizontal = Spacings.space24,
                            vertical = Spacings.space24
                        )
                    )
                }

                item {
                    MenuNavigationItem(
                        modifier = Modifier,
                        title = stringResource(R.string.account_compile_your_terminal),
                        subtitle = stringResource(R.string.account_compile_your_terminal_desc),
                        onClick = onWatchOnClick
                    )
                }
                item {
                    MenuNavigationItem(
                        modifier = Modifier,
                        title = stringResource(R.string.account_settings),
                        subtitle = stringResource(R.string.account_settings_desc),
                        onClick = onSettingsClick
                    )
                }
                item {
                    MenuNavigationItem(
                        modifier = Modifier,
                        title = stringResource(R.string.account_help),
                        subtitle = stringResource(R.string.account_help_desc),
                        onClick = onHelpClick
                    )
                }
                // Logout and delete pass a null subtitle, so these rows carry only a title.
                item {
                    MenuNavigationItem(
                        modifier = Modifier,
                        title = stringResource(R.string.account_logout),
                        subtitle = null,
                        onClick = onLogoutClick
                    )
                }
                // Only this row overrides the text style, tinting it with the theme's error
                // colour.
                item {
                    MenuNavigationItem(
                        modifier = Modifier,
                        title = stringResource(R.string.account_delete),
                        subtitle = null,
                        style = MutedTextStyle(color = MaterialTheme.colorScheme.error),
                        onClick = onDeleteAccount
                    )
                }

                // Neither Spacer has a size modifier, so their height comes only from the
                // constraints the list gives them.
                item {
                    Spacer(modifier = Modifier)
                }
                item {
                    Spacer(modifier = Modifier)
                }
                // The closing divider uses the default thickness and colour, with 16 vertical
                // padding rather than the 24 used by the first divider.
                item {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            horizontal = Spacings.space24,
                            vertical = Spacings.space16
                        )
                    )
                }
            }
        }
    )
}
