/*
 * Folds separate header, dialog, filter, list and offline inputs into one UserPlaylistUiState,
 * choosing Loading, Error or Success by the list alone.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.DialogUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.FilterUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.HeaderUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.MoreUiState

internal class UserPlaylistUiStateCombiner {
    operator fun invoke(
        header: HeaderUiState,
        dialog: DialogUiState,
        filter: FilterUiState,
        list: List<IListItemUiState>?,
        isOfflining: Boolean
    ): UserPlaylistUiState {
        // A null list yields Loading and discards every other input.
        if (list == null) {
            return UserPlaylistUiState.Loading
        }
        // An empty list gives Error, which keeps only header and filter, dropping dialog and the
        // offline flag.
        if (list.isEmpty()) {
            return UserPlaylistUiState.Error(
                headerUiState = header,
                filterUiState = filter,
            )
        }
        // Only audio items count; for example, two audio items with downloaded false and true give
        // true.
        val isDownloaded = list.any { it is AudioListItemUiState && it.downloaded  }

        return UserPlaylistUiState.Success(
            headerUiState = header,
            list = list,
            filterUiState = filter,
            moreUiState = MoreUiState.Default(
                autoDownloadEnabled = isOfflining,
                unDownloadEnabled = isDownloaded,
                addToPlaylistEnabled = list.isNotEmpty(),
            ),
            dialogUiState = dialog,

        )
    }
}
