/*
 * Turns the repository's stream of lyric snaps into screen state and sends grid clicks to the
 * detail screen. Each emission becomes Error with a language-specific tutorial image when the list
 * is empty, or Success with the usable items otherwise. The flow starts collecting on its first
 * subscriber, stays shared in viewModelScope, and reports Loading until the first emission.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LyricSnapListViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val languageManager: LanguageManager,
    source: LyricSnapRepository,
) : BaseViewModel(applicationContext), IClick {

    val uiState: StateFlow<LyricSnapListUiState> = source.items().map {
        // An empty list shows the tutorial image instead of a grid, so an empty Success is never
        // emitted.
        if (it.isEmpty()) {
            LyricSnapListUiState.Error(
                when (languageManager.language()) {
                    Language.English -> "file:///android_asset/tutorial_my_cannedlyric_en.jpg"
                    Language.TraditionalChinese -> "file:///android_asset/tutorial_my_cannedlyric_zh.jpg"
                },
            )
        } else {
            // Only snaps whose thumbnail is a content URI are shown; broken entries are skipped
            LyricSnapListUiState.Success(it.filter { it.thumbnail?.contains("content://") == true }.mapNotNull {
                try {
                    // Thumbnail is already known to be non-null from the filter; a null product
                    // makes !! throw, and the catch returns null so mapNotNull drops only that
                    // snap.
                    CannedLyricGridItemUiState(it.id.toString(), it.thumbnail!!, it.product!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            })
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        LyricSnapListUiState.Loading,
    )

    override fun onClick(click: Click) {
        try {
            // The id is parsed with toInt, so a value that is not a whole number throws and is
            // caught below, and the click does nothing; other click types also do nothing.
            when (click) {
                is GridItemClick.GoTo -> navigate(Route.LyricSnap.MyLyricsDetail(click.key.id.toInt()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
