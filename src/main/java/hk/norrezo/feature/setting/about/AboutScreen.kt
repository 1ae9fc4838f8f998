/*
 * Renders a settings "about" page: a scaffold with a toolbar above a lazy list that shows the app
 * version and three tappable legal entries. The caller supplies the version string and the click
 * handlers. All handlers default to no-ops, so the screen can be shown with only a version. The
 * preview renders it inside the app theme in light and dark modes.
 */
package hk.norrezo.feature.setting.about

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider

/**
 * Holds no state of its own. Each row only forwards its click to the matching lambda, so what a
 * tap leads to is decided by the caller.
 */
@Composable
fun AboutScreen(
    appVersion: String,
    onNavigation: () -> Unit = {},
    onTNC: () -> Unit = {},
    onTermsOfUse: () -> Unit = {},
    onPrivacyStatement: () -> Unit = {},
) {
    // Because systemBarsPadding comes before background in the chain, the background colour is
    // drawn inside the system-bar insets rather than behind the bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding().fillMaxSize().background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                stringResource(R.string.setting_about),
                onNavigation,
            )
        },
    ) {
        // The Scaffold passes its content padding as the lambda argument. Applying it keeps the
        // list below the toolbar; without it the first header would sit under the top bar.
        LazyColumn(
            Modifier.padding(it),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // Each section is a single item holding a Column, so a header and its rows are
            // composed and scrolled as one unit.
            item {
                Column {
                    HeaderText(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = stringResource(R.string.setting_app_information),
                    )
                    // The version row shows appVersion as its supporting line, for example "1.0.0"
                    // in the preview, and has no click handler.
                    ListItem2(
                        headline = stringResource(R.string.setting_version),
                        supporting = appVersion,
                    )
                    Divider()
                }
            }
            item {
                Column {
                    HeaderText(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = stringResource(R.string.setting_legal_information),
                    )
                    // The legal rows take only a headline and an onClick, with a divider after
                    // each one, including the last.
                    ListItem1(
                        headline = stringResource(R.string.setting_moov_tnc),
                        onClick = onTNC,
                    )
                    Divider()
                    ListItem1(
                        headline = stringResource(R.string.setting_terms_of_use),
                        onClick = onTermsOfUse,
                    )
                    Divider()
                    ListItem1(
                        headline = stringResource(R.string.setting_privacy_statement),
                        onClick = onPrivacyStatement,
                    )
                    Divider()
                }
            }
        }
    }
}

/**
 * Stacking two Preview annotations on one function renders it twice; the second rendering has
 * night mode set.
 */
@Preview(
    name = "Light",
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
        AboutScreen("1.0.0")
    }
}
