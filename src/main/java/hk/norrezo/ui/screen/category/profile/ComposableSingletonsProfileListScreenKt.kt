/*
 * Shows ProfileListScreen in the Compose preview with a default ProfileListUiState and a paging
 * flow holding fixed data, so no view model or data source is needed.
 */
package hk.norrezo.ui.screen.category.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import kotlinx.coroutines.flow.flowOf

@Preview
@Composable
fun ProfileListScreenPreview() {
    // Ten items with ids "0" to "9" and no thumbnail; PagingData.from serves them as
    // already-loaded data.
    val list = (0..9).map { i ->
        ArtistGridItemUiState(
            id = i.toString(),
            title = MultiLanguage("Artist #$i"),
            thumbnail = null
        )
    }
    ProfileListScreen(
        uiState = ProfileListUiState(),
        listFlow = flowOf(PagingData.from(list)),
    )
}
