package hk.norrezo.feature.account.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.account.R

// Content of the confirm dialog shown when logging in with a different account
internal val differentAccountDialogContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = stringResource(R.string.dialog_login_different_account_title),
      modifier = Modifier.fillMaxWidth(),
      color = MaterialTheme.colors.onSurface,
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Start,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = stringResource(R.string.dialog_login_different_account_message),
      modifier = Modifier.fillMaxWidth(),
      color = MaterialTheme.colors.onSurface,
      fontSize = 16.sp,
      textAlign = TextAlign.Start,
    )
}
