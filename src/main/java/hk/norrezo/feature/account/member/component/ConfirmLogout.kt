package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R as AccountResources

/**
 * The dialog is built from its default arguments only.
 */
private val lambda1: @Composable () -> Unit = { ConfirmLogout() }

/**
 * Logout title and body come from account module string resources.
 */
private val lambda2: @Composable () -> Unit =
    { AlertDialogTitle(text = stringResource(id = AccountResources.string.account_logout)) }

private val lambda3: @Composable () -> Unit =
    { AlertDialogText(text = stringResource(id = AccountResources.string.dialog_confirm_logout)) }
