/*
 * Provides one shared composable lambda for a button-style row slot, which shows the profile
 * toolbar's setting text in the theme's onSurface color.
 */
package hk.norrezo.ui.screen.profile.run.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

/**
 * Being an object property, the lambda is built once, and every reference shares that same
 * instance.
 */
internal object ComposableSingletonsRunDetailScreenKt {
  // Label shown inside the toolbar's setting text button
  val settingButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.profile_toolbar_setting),
      color = MaterialTheme.colorScheme.onSurface
    )
  }
}
