package hk.norrezo.ui.screen.player.audio.portrait.component.feeds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.res.paletteColorResource

@Composable
internal fun RowScope.rowIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_text_size),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

@Composable
internal fun LazyItemScope.lazyItemSpacerContent() {
    Spacer(
        modifier = Modifier
            .size(500.dp)
            .background(paletteColorResource(true))
    )
}
