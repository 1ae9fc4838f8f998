package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

@Composable
private fun content() {
    // Centering keeps the camera glyph in the middle of whatever size the caller gives this box.
    Box(contentAlignment = Alignment.Center) {
        // The icon has no content description, so accessibility services skip it; any label has to
        // come from the surrounding control. White tint assumes a dark backing behind the 20dp
        // glyph.
        Icon(
            painter = painterResource(R.drawable.ic_photo_camera),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
    }
}
