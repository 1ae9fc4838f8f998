/*
 * Bundles three captured values and a selector into a two-argument function object, which casts
 * everything to the types one target routine expects and calls it. Most branches treat p1 and p2
 * as a Composer and an Int. Others treat them as a LazyListScope plus a () -> Unit or a
 * LazyListState, as a Density with Constraints, or as a PointerInputChange with an Offset. The
 * first two constructors take the selector from the caller and differ in parameter order and in
 * typing second as a Function0. The third constructor fixes the selector at 18. Selectors 0 to 27
 * each have a branch, and every other value goes to the last.
 */
package app.ui.compose

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.ui.screen.download.main.MainUiState
import kotlin.jvm.internal.Ref

class ScreenDispatchFunction2 : (Any?, Any?) -> Any? {
    // Chooses which captured lambda body invoke() runs.
    val selector: Int
    /**
     * The slots have no fixed meaning. Most branches read first, second and third in order, but 6,
     * 8, 20, 21 and 25 pass third before second. Branch 18 passes second before first to match its
     * target's parameter list.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, selector: Int, second: Any?, third: Any?) {
        // Values are stored as given; nothing here checks them against the selector, so mismatches
        // only appear when invoke() casts them.
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * With this constructor second is already a Function0, which fits branches such as 0, 8, 22
     * and 27 that cast it to () -> Unit. Pairing it with a selector whose branch casts second to a
     * UiState, a State or ContextMenuColors throws at that cast.
     */
    constructor(first: Any?, third: Any?, second: Function0<*>?, selector: Int) {
        this.selector = selector
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes selector 18. invoke() then calls renderTopAppBar with second (the () -> Unit) ahead of
     * first (the MainUiState), followed by third.
     */
    constructor(second: Function0<*>?, first: MainUiState?, third: Function1<*, *>?) {
        this.selector = 18
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Every cast is to a non-null type, so a null slot or argument throws before the target runs.
     * Type arguments such as the Boolean in State<Boolean> are not checked here, so a wrong one
     * surfaces later inside the target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            // Branches 0, 5, 6, 13, 21, 23 and 24 take p1 as a LazyListScope and p2 as a () ->
            // Unit, and return whatever the builder returns.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.profile.artist.main.component.bottomSheetContent(
                    first as hk.norrezo.ui.screen.profile.artist.main.ArtistUiState.MoreUiState.Default,
                    second as () -> Unit,
                    third as () -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.contextmenu.a(
                    first as Modifier,
                    second as ContextMenuColors,
                    third as (Any?) -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // Branches 2 and 3 differ only in the Arrangement cast: 2 needs Arrangement.Horizontal
            // and 3 needs Arrangement.Vertical. Both take the call's Density and Constraints
            // instead of a Composer and an Int, and return the result of d or e unchanged.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.lazy.staggeredgrid.d(
                    first as PaddingValues,
                    second as StaggeredGridCells,
                    third as Arrangement.Horizontal,
                    p1 as Density,
                    p2 as Constraints,
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.lazy.staggeredgrid.e(
                    first as PaddingValues,
                    second as StaggeredGridCells,
                    third as Arrangement.Vertical,
                    p1 as Density,
                    p2 as Constraints,
                )
            }
            // first and third are separate LongRef boxes passed as the same instances, so any
            // value the target writes into them stays visible to the caller afterwards.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                return TextFieldSelectionState.e(
                    first as Ref.LongRef,
                    second as TextFieldSelectionState,
                    third as Ref.LongRef,
                    p1 as PointerInputChange,
                    p2 as Offset,
                )
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.profile.chart.component.buildMoreSheet(
                    first as hk.norrezo.ui.screen.profile.chart.ChartUiState.MoreUiState.Default,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            // The one-argument callback in third goes before the no-argument one in second to
            // match the target's order.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.account.member.component.air.bottomSheetContent(
                    first as hk.norrezo.ui.screen.account.member.MemberUiState.AirConnectUiState,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            // third must be the MainActivity instance itself and second a State<Boolean>; p1 and
            // p2 pass through as the Composer and Int.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                return MainActivity.onMainContent(
                    first as NavHostController,
                    second as State<Boolean>,
                    third as MainActivity,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // The Painter comes from first, the UpgradeUiState from third and the callback from
            // second, so the stored order differs from the call order.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeDialogContent(
                    first as Painter,
                    third as hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeUiState,
                    second as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.category.module.topAppBar(
                    first as hk.norrezo.ui.screen.category.module.ModuleDetailUiState,
                    second as () -> Unit,
                    third as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // Branches 10, 11, 12, 14, 16, 17 and 19 share one layout: a one-argument callback in
            // first, a screen UiState in second and a MutableState<Boolean> in third. Only the
            // UiState class and the target change between them, so only the second cast tells them
            // apart.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.album.main.albumTopBar(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.album.main.AlbumUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.artist.main.topAppBarContent(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.artist.main.ArtistUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.audio.main.composeTopBar(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.audio.main.AudioUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.audio.main.component.invokeBottomSheetItems(
                    first as hk.norrezo.ui.screen.collection.audio.main.AudioUiState.MoreUiState.Default,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.concert.main.concertTopBar(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.concert.main.ConcertUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.playlist.add.create.createPlaylistContent(
                    first as hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistUiState,
                    second as () -> Unit,
                    third as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.playlist.main.topAppBarContent(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.playlist.main.PlaylistUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.collection.video.main.TopAppBar(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.collection.video.main.VideoUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.download.main.renderTopAppBar(
                    second as () -> Unit,
                    first as hk.norrezo.ui.screen.download.main.MainUiState,
                    third as (Any?) -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.download.queue.topAppBarContent(
                    first as (Any?) -> Unit,
                    second as hk.norrezo.ui.screen.download.queue.QueueUiState,
                    third as MutableState<Boolean>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // This MainUiState is the restore screen's class, not the one used by selector 18
            // despite the shared name. third again goes before second.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.download.restore.main.topAppBarContent(
                    first as hk.norrezo.ui.screen.download.restore.main.MainUiState,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // The MoreUiState here must be the Success variant, unlike the Default variant cast in
            // 13 and 23.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.player.audio.component.bottomsheet.buildMoreList(
                    first as hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MoreUiState.Success,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.player.audio.dialog.bluetoothConfirmContent(
                    first as hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayUiState,
                    second as () -> Unit,
                    third as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.profile.playlist.user.main.component.buildMoreSheet(
                    first as hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.MoreUiState.Default,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.profile.recent.component.buildMoreSheet(
                    first as hk.norrezo.ui.screen.profile.recent.RecentUiState,
                    second as () -> Unit,
                    third as () -> Unit,
                    p1 as LazyListScope,
                    p2 as () -> Unit,
                )
            }
            // No UiState is captured in this branch. The two one-argument callbacks in first and
            // third are passed ahead of the no-argument one in second.
            25 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.search.global.main.searchBarContent(
                    first as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // This is the only branch whose p2 must be a LazyListState; a caller passing the usual
            // () -> Unit or Int would throw at this cast.
            26 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.search.global.main.component.allContent(
                    first as hk.norrezo.ui.screen.search.global.main.SearchUiState.SearchResultUiState,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    p1 as LazyListScope,
                    p2 as LazyListState,
                )
            }
            // Branch 27 and the last branch both capture a ViewModel, a () -> Unit and a
            // State<String?>. They differ only in the ViewModel class and the routine called.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.search.local.collection.screenContent(
                    first as hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchViewModel,
                    second as () -> Unit,
                    third as State<String?>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            else -> {
                // Reached for 28 and for any selector not matched above, negatives included. An
                // out-of-range selector meant for another branch lands here and throws at the
                // first cast unless first is a PlaylistLocalSearchViewModel.
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.search.local.playlist.renderSearchContent(
                    first as hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel,
                    second as () -> Unit,
                    third as State<String?>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
        }
    }

}
