/*
 * Renders a circular profile picture loaded from a caller-supplied Uri, with a small filled circle
 * badge at its lower right. The image is loaded through Coil, which falls back to a member
 * placeholder drawable whenever the request fails. The component has no click handling of its own,
 * so any action has to come in through modifier.
 */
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
import android.net.Uri
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

/**
 * Centers a white 20dp camera icon in a Box; the badge Surface in ProfilePicButton is drawn with
 * empty content.
 */
@Composable
private fun content() {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.ic_photo_camera),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
    }
}

@Composable
fun ProfilePicButton(
    modifier: Modifier = Modifier,
    uri: Uri?,
) {
    // The Box wraps its largest child, the 100dp picture, so unless modifier makes it bigger, the
    // BottomEnd badge overlaps the picture's lower-right corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier
                .size(100.dp),
            shape = CircleShape,
            shadowElevation = 1.dp,
        ) {
            // If the request fails, the error painter loads the placeholder drawable, cropped the
            // same way so that it also fills the circle.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uri) // 從呼叫端傳入 uri
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(80.dp),
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop
                ),
                contentScale = ContentScale.Crop
            )
        }
        // The badge is a 40dp filled circle with a fixed color rather than a theme color, and it
        // has no content or click handler.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(40.dp),
            shape = CircleShape,
            color = Color(0xFF39D1B3),
        ) {}
    }

}
