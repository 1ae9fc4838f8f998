package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R as AccountResources

/**
 * The dialog is built from its default arguments only.
 */
private val lambda1: @Composable () -> Unit = { ConfirmAccountDeletion() }

/**
 * The title string is the account deletion button label, not a separate dialog title.
 */
private val lambda2: @Composable () -> Unit =
    { AlertDialogTitle(text = stringResource(id = AccountResources.string.account_deletion_button)) }

private val lambda3: @Composable () -> Unit =
    { AlertDialogText(text = stringResource(id = AccountResources.string.dialog_account_deletion_text)) }
