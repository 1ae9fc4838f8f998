/*
 * Shows a stateless, centred message laid out like the fail screen: an image, a bold title, a
 * detail paragraph, a confirm button and a support link. It reuses the fail image and the fail
 * screen's confirm and support strings, and has its own title and detail text. A sealed Click type
 * with the same name declares the two values the buttons send through onClick.
 */
package hk.norrezo.feature.account.v2.iamsmart.fail

import hk.norrezo.core.model.click.Click
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.TextButton
import hk.norrezo.feature.account.R

/**
 * The type shares its name with the composable below. Kotlin resolves IAMSmartLinkedScreen.Confirm
 * to the nested object and IAMSmartLinkedScreen() to the function. Because the type is sealed, a
 * when over it can list just these two objects.
 */
sealed interface IAMSmartLinkedScreen : Click {
    /**
     * A data object is a singleton with a generated toString, so a handler can match it with is or
     * ==.
     */
    data object Confirm : IAMSmartLinkedScreen
    data object ContactSupport : IAMSmartLinkedScreen
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    IAMSmartLinkedScreen()
}

/**
 * The expression body returns whatever Box returns, which is Unit. A default no-op onClick lets
 * the preview call this with no arguments.
 */
@Composable
fun IAMSmartLinkedScreen(
    onClick: (Click) -> Unit = {},
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
    contentAlignment = Alignment.Center,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_iamsmart_fail),
            contentDescription = null,
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.height(24.dp))
        // FontWeight(700) is the same weight as FontWeight.Bold, and FontWeight(400) below equals
        // FontWeight.Normal.
        Text(
            text = stringResource(R.string.iam_smart_linked),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 24.sp,
            fontWeight = FontWeight(700),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The 53 dp on each side adds to the Box's 16 dp, narrowing the width the detail text
        // wraps within so it breaks into shorter centred lines.
        Text(
            modifier = Modifier.padding(start = 53.dp, end = 53.dp),
            text = stringResource(R.string.iam_smart_linked_detail1),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(36.dp))
        // No containerColor is passed, so the button uses GreenButton's own default.
        // remember(onClick) keeps the same click lambda across recompositions and builds a new one
        // only when a different onClick arrives.
        GreenButton(
            modifier = Modifier.widthIn(min = 219.dp),
            elevation = ButtonDefaults.buttonElevation(4.dp),
            text = stringResource(R.string.iam_smart_fail_confirm),
            contentColor = Color.White,
            onClick = remember(onClick) { { onClick(IAMSmartLinkedScreen.Confirm) } },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Same remember pattern as the confirm button; a tap sends ContactSupport.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.iam_smart_fail_support),
            color = MaterialTheme.colorScheme.primary,
            onClick = remember(onClick) { { onClick(IAMSmartLinkedScreen.ContactSupport) } },
        )
    }
}
