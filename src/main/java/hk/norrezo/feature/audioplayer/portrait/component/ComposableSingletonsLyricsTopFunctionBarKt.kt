/*
 * Keeps reusable composable lambdas for the lyrics top function bar: a sample bar filled with a
 * fixed title and lyricist string, and a text-size icon.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R

/**
 * The text-size icon has a RowScope receiver, so it can only be invoked inside a row's content. It
 * is drawn at 20 dp and tinted white, unlike the 38 dp untinted player icons, and has no
 * contentDescription.
 */
public object ComposableSingletonsLyricsTopFunctionBarKt {
  /**
   * Internal use only
   */
  internal val sampleLyricsTopFunctionBar: @Composable () -> Unit = {
    LyricsTopFunctionBar(title = "Dear Children", lyricsBy = "柳應廷")
  }
  /**
   * Internal use only
   */
  internal val textSizeIcon: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_text_size),
        contentDescription = null, modifier = Modifier.size(20.dp), tint =
        Color.White)
  }
}
