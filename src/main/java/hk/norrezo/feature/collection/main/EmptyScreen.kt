/*
 * Renders the placeholder for an empty collection: an optional stack of three icons, a bold
 * heading, a smaller message and a green button. The whole block is the single item of a
 * LazyColumn, so it scrolls when it is taller than the space it is given. The caller supplies the
 * modifier and the button's click handler. A private preview shows the screen inside MoovTheme in
 * light and dark mode, in portrait and landscape.
 */
package hk.norrezo.feature.collection.main

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.collection.R

/**
 * onClick defaults to a no-op, so the screen can be shown without an action, as the preview does;
 * it is passed unchanged to the button.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Content padding comes from the shared LazyColumnExt helper, so it matches other lists that
    // use the same helper.
    LazyColumn(
        modifier = modifier,
        contentPadding = LazyColumnExt.paddingValues(),
    ) {
        item {
            // 16dp of horizontal padding on each side keeps the centred texts off the screen
            // edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon hint is only shown when there is enough vertical space
                if (isEnoughHeight()) {
                    // The icons stack top to bottom: the disabled like icon tinted onSurface, a
                    // thin 6x26dp arrow, then the enabled like icon, with 18dp between each.
                    Icon(
                        painterResource(R.drawable.ic_like_disable),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // An unspecified tint draws the drawable in its own colours, while the first
                    // icon is recoloured to the theme's onSurface.
                    Icon(
                        painterResource(R.drawable.ic_collection_down_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(width = 6.dp, height = 26.dp),
                        tint = Color.Unspecified,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Icon(
                        painterResource(R.drawable.ic_like_enable),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        tint = Color.Unspecified,
                    )
                }
                // This gap stays when the icons are hidden, so the heading then sits 24dp below
                // the list's top content padding.
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    stringResource(R.string.collection_empty1),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(R.string.collection_empty2),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // wrapContentWidth sizes the button to its label, and the column's horizontal
                // centring places it in the middle.
                GreenButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onClick,
                    text = stringResource(R.string.collection_empty3),
                )
            }
        }
    }
}

/**
 * Both landscape previews use a Pixel 5 spec, which gives a shorter screen than the portrait
 * previews.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
private fun Preview() {
    // The theme supplies the colour scheme that MaterialTheme.colorScheme reads for the first
    // icon's tint.
    MoovTheme {
        EmptyScreen()
    }
}
