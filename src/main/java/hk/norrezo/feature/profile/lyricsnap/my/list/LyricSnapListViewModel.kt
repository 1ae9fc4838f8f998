/*
 * Turns the repository's saved lyric snaps into screen state, and turns grid clicks into
 * navigation. Each emission of the repository flow becomes Error when it is empty, or Success
 * holding the items that convert. The result is shared as a StateFlow that starts as Loading,
 * begins collecting on its first subscriber and keeps collecting until viewModelScope ends.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LyricSnapListViewModel @Inject constructor(
    private val languageManager: LanguageManager,
    source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher
) : ViewModel(), IClick {

    /**
     * An empty source list picks the Error case, with a tutorial image chosen by the current
     * language. A non-empty list whose items are all filtered out still gives Success, with an
     * empty list.
     */
    val uiState: StateFlow<LyricSnapListUiState> = source.items()
        .map { list ->
            when {
                list.isEmpty() -> LyricSnapListUiState.Error(
                    tutorialImagePath = when (languageManager.language()) {
                        Language.English -> "file:///android_asset/tutorial_my_cannedlyric_en.jpg"
                        Language.TraditionalChinese -> "file:///android_asset/tutorial_my_cannedlyric_zh.jpg"
                    }
                )

                else -> LyricSnapListUiState.Success(
                    list.filter {
                        // only thumbnails served through a content:// uri are kept
                        it.thumbnail?.startsWith("content://") == true
                    }.mapNotNull {
                        // The !! checks throw when productId or product is null. The catch logs
                        // the exception and returns null, so mapNotNull drops only that item.
                        try {
                            GridItemUiState.CannedLyric(
                                key = it.id.toString(),
                                productId = it.productId!!,
                                thumbnail = it.thumbnail,
                                title = it.product!!.title,
                                artistName = it.product!!.artistName,
                                qualities = it.product!!.qualities,
                                explicit = it.product!!.isExplicit
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, LyricSnapListUiState.Loading)

    override fun onClick(click: Click) {
        // Only GoTo clicks act, and every other click is ignored. The id of the click's key
        // selects the detail destination.
        if (click is GridItemAction.GoTo) {
            actionDispatcher.navigate(Nav.myLyricsDetail(click.key.id))
        }
    }
}
