/*
 * Builds the header of a profile-style screen as one vertical column: a cover image, a title, an
 * artist row and a row of action buttons. The caller owns all the state. It passes in the image,
 * the text and the starred flag, and gets button presses back through callbacks. Nothing here
 * keeps or changes state of its own.
 */
package hk.norrezo.ui.screen.profile.shared.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.ui.screen.profile.components.ArtistRow

/**
 * Each callback defaults to an empty lambda, so a caller that leaves one out gets a button that
 * does nothing when pressed.
 */
@Composable
fun Header(
    image: String?,
    title: String,
    artistName: String?,
    artistImage: String? = null,
    starred: Boolean,
    onDownloadClick: () -> Unit = {},
    onStarClick: () -> Unit = {},
    onShuffleClick: () -> Unit = {},
) {
    // Only the left and right sides get 16dp of padding, so the cover sits flush with whatever is
    // above this header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Album Cover
        Surface(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp,
        ) {
            // The request is rebuilt on every recomposition from the current context, and the
            // image value can be null.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .build()
            // Crop fills the whole 200dp square and trims any image that is not square. If loading
            // fails, the error drawable is drawn instead.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.size(16.dp))

        // The title fills the full width and sets no textAlign, so it stays start-aligned even
        // though the column centres its children.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 25.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.sp,
            color = MaterialTheme.colorScheme.onSurface,
        )

        // Display artist with avatar, falling back to a generic user name
        val displayArtistName = if (artistName.isNullOrBlank()) {
            // Blank names fall back too, not just null ones, so "  " shows the generic name.
            stringResource(R.string.moov_user)
        } else {
            artistName
        }
        
        ArtistRow(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = artistImage,
            artistName = displayArtistName,
        )

        Spacer(Modifier.size(16.dp))

        // Song Actions
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The download and star buttons sit 10dp apart on the left.
            DownloadButton(onClick = onDownloadClick)

            Spacer(Modifier.width(10.dp))

            StarButton(starred, onClick = onStarClick)

            // Add spacer to push shuffle button to right
            Spacer(Modifier.weight(1f))

            // Right side button
            ShuffleButton(onClick = onShuffleClick)
        }
    }
}
