package hk.norrezo.ui.screen.collection.playlist.add.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.CustomEditText
import hk.norrezo.ui.screen.collection.playlist.add.create.component.Header
import hk.norrezo.ui.screen.collection.playlist.add.create.component.Toolbar

/**
 * New playlist form of the add-to-playlist flow: cover, name and description. Done is offered only
 * while the name is not blank.
 */
@Composable
fun CreatePlaylistScreen(
    state: CreatePlaylistUiState,
    onTitleChange: (String) -> Unit = {},
    onDescriptionChange: (String) -> Unit = {},
    openGallery: () -> Unit = {},
    onDone: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            showDone = state.doneEnabled,
            onDone = onDone,
            onNavigation = onBack,
        )
        Header(
            modifier = Modifier.fillMaxWidth(),
            cover = state.thumbnail,
            onClick = openGallery,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = state.title,
                onTextChange = onTitleChange,
                hintText = stringResource(R.string.user_playlist_title_hint),
                maxLines = 1,
                singleLine = true,
            )
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                text = state.description.orEmpty(),
                onTextChange = onDescriptionChange,
                hintText = stringResource(R.string.user_playlist_description_hint),
                maxLines = 2,
                onImeAction = { if (state.doneEnabled) onDone() },
            )
        }
    }
}
