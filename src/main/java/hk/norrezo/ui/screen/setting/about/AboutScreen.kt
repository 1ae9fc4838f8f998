/*
 * Builds a Compose settings page with a toolbar and a scrolling list of two sections: app
 * information showing the version string passed in, and legal information whose three rows fire
 * caller-supplied callbacks. The screen holds no state of its own. The caller provides the version
 * text and every click or back action, and each lambda defaults to a no-op so the screen can
 * render with only a version. A private preview draws it inside the app theme in light and dark
 * mode.
 */
package hk.norrezo.ui.screen.setting.about

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Divider

@Composable
fun AboutScreen(
    appVersion: String,
    onBack: () -> Unit = {},
    onTnc: () -> Unit = {},
    onTermsOfUse: () -> Unit = {},
    onPrivacyStatement: () -> Unit = {},
) {
    // System bar padding is applied before fillMaxSize and background, so the background fills
    // only the area inside the status and navigation bars rather than drawing behind them.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                stringResource(R.string.setting_about),
                onBack,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // Each section is a single lazy item, so its header, rows and dividers are composed
            // and scrolled together as one block instead of as separate list entries.
            item {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HeaderText(
                        Modifier.fillMaxWidth().padding(16.dp),
                        stringResource(R.string.setting_app_information),
                    )
                    // The label goes first and the caller's version string second; when fed from
                    // AboutViewModel.appVersion this shows "-" until the flow has been collected.
                    ListItem2(
                        stringResource(R.string.setting_version),
                        appVersion,
                    )
                    Divider()
                }
            }
            item {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HeaderText(
                        Modifier.fillMaxWidth().padding(16.dp),
                        stringResource(R.string.setting_legal_information),
                    )
                    // Rows only pass their callbacks through, so what tapping a legal entry does
                    // is decided entirely by the lambda the caller hands to AboutScreen.
                    ListItem1(
                        stringResource(R.string.setting_moov_tnc),
                        onTnc,
                    )
                    Divider()
                    ListItem1(
                        stringResource(R.string.setting_terms_of_use),
                        onTermsOfUse,
                    )
                    Divider()
                    ListItem1(
                        stringResource(R.string.setting_privacy_statement),
                        onPrivacyStatement,
                    )
                    Divider()
                }
            }
        }
    }
}

/**
 * The two Preview annotations render the same composable twice, the second with night UI mode so
 * the dark color scheme can be checked.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only appVersion is given, so back and the legal rows use their empty default lambdas
        // here.
        AboutScreen(appVersion = "1.0.0")
    }
}
