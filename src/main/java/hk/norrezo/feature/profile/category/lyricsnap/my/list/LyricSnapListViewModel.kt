/*
 * Turns the repository's stream of saved lyric snaps into screen state and sends grid taps to
 * navigation. Each list from source.items() becomes Error when empty or Success with grid items,
 * and stateIn keeps the latest state for the UI. Of the actions passed to action(), only GoTo does
 * anything: it opens the tapped snap's detail screen.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LyricSnapListViewModel @Inject constructor(
    private val languageProvider: ILanguageProvider,
    source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    /**
     * Holds Loading until the first list arrives. With Lazily, collection starts at the first
     * subscriber and then runs for as long as viewModelScope lives.
     */
    val uiState: StateFlow<LyricSnapListUiState> = source.items()
        .map { list ->
            if (list.isEmpty()) {
                // An empty list gives Error with a tutorial image, chosen by the language in use
                // when that list is emitted.
                LyricSnapListUiState.Error(
                    tutorialImagePath = when (languageProvider.lang()) {
                        Language.English -> "file:///android_asset/tutorial_my_cannedlyric_en.jpg"
                        Language.TraditionalChinese -> "file:///android_asset/tutorial_my_cannedlyric_zh.jpg"
                    }
                )
            } else {
                // Success can still hold an empty list if every snap is filtered out or dropped
                // below.
                LyricSnapListUiState.Success(
                    list = list
                        // keep only snaps whose thumbnail is a content URI
                        .filter { it.thumbnail?.startsWith("content://") == true }
                        .mapNotNull { snap ->
                        try {
                            // The !! checks throw when productId or product is null. The catch
                            // returns null, so mapNotNull drops only that snap; for example, three
                            // snaps with one missing its product give two items.
                            GridItemUiState.CannedLyric(
                                key = snap.id.toString(),
                                id = snap.productId!!,
                                thumbnail = snap.thumbnail,
                                title = snap.product!!.title,
                                artistName = snap.product!!.artistName,
                                qualities = snap.product!!.qualities,
                                explicitFlag = snap.product!!.isExplicit()
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    })
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LyricSnapListUiState.Loading,
        )

    /**
     * Any action other than GoTo is ignored.
     */
    fun action(action: GridItemAction) {
        when (action) {
            is GridItemAction.GoTo -> actionDispatcher.navigate(Nav.myLyricSnapDetail(localIdOfLyricSnap = action.key.id))
            else -> {}
        }
    }
}
