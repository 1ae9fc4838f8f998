/*
 * Implements a three-argument Kotlin function that forwards its arguments, plus a captured
 * Function1, to one of many static composable item functions. The targets span the device,
 * collection, download, player, profile, search and setting screens. The index set at construction
 * picks the target: cases 0 to 25 are explicit, and any other index goes to
 * CancellableContinuationImpl.a. In the composable cases, the first argument is a layout scope (or
 * a DeviceMainUiState for case 0), the second a Composer and the third an Integer flags value.
 * Every cast is unchecked, so wrong types for an index throw ClassCastException at dispatch.
 */
package hk.norrezo.ui.screen.account.device.main;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.album.main.component.BodyKt;
import hk.norrezo.ui.screen.download.queue.component.EmptyKt;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.search.global.main.component.SearchScreenKt;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Shared three-argument lambda capturing {@code function}; {@code index} selects the body to run.
 */
public final class ScopedComposableDispatcher
        implements Function3 {
    /**
     * Fixed per instance; values outside 0 to 25, negatives included, reach the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of every branch, including the default; it is never
     * invoked here.
     */
    public final Function1 function;

    /**
     * Takes the captured function first and the index second. Neither is validated, so a null
     * function is stored as it is.
     */
    public ScopedComposableDispatcher(
            Function1 function1, int index) {
        this.index = index;
        function = function1;
    }

    @Override
    public final Object invoke(
            Object first, Object second, Object third) {
        // Each case does its own casts, so the required type of first varies: DeviceMainUiState
        // for case 0, LazyGridItemScope for cases 1 and 4, BoxScope for case 9 and LazyItemScope
        // for the other numbered cases.
        switch (index) {
            case 0:
                return DeviceMainScreenKt.callDeviceMainScreenLambda(function, (DeviceMainUiState) first, (Composer) second, (Integer) third);
            case 1:
                return BodyKt.resetFilterItem(function, (LazyGridItemScope) first, (Composer) second, (Integer) third);
            case 2:
                return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.searchBarItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 3:
                return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.resetFilterItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 4:
                return hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt.resetFilterItem(function, (LazyGridItemScope) first, (Composer) second, (Integer) third);
            case 5:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.searchBarItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 6:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.shuffleButtonItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 7:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.resetFilterItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 8:
                return EmptyKt.emptyItemContent(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 9:
                // Example: an instance built with (f, 9) and invoked with a BoxScope, a Composer
                // and 0 returns bottomBarContent(f, box, composer, 0). Passing a LazyItemScope
                // here would throw.
                return RemoveScreenKt.bottomBarContent(function, (BoxScope) first, (Composer)
                        second, (Integer) third);
            case 10:
                return MoreBottomSheetKt.renderFavouriteItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 11:
                return MoreBottomSheetKt.renderDownloadItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 12:
                return MoreBottomSheetKt.renderUnfavouriteItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 13:
                return hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt.resetFilterItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt.functionBarItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 15:
                return hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt.searchBarItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 16:
                return hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt.resetFilterSuccessItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            // The search screen takes seven consecutive cases, 17 to 23, one show-all item per
            // content type. Renumbering them changes which item existing index values produce.
            case 17:
                return SearchScreenKt.videoShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 18:
                return SearchScreenKt.concertShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 19:
                return SearchScreenKt.artistShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 20:
                return SearchScreenKt.audioShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 21:
                return SearchScreenKt.playlistShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 22:
                return SearchScreenKt.albumShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 23:
                return SearchScreenKt.lyricShowAllItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 24:
                return MainScreenKt.tutorialListItem(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 25:
                return RunGenreScreenKt.tncText(function, (LazyItemScope) first, (Composer) second, (Integer) third);
            // Unlike the numbered cases, this branch casts first to Throwable and third to
            // CoroutineContext, and passes second uncast. It therefore expects a different
            // argument shape from the composable calls.
            default:
                return CancellableContinuationImpl.a(function, (Throwable) first, second, (CoroutineContext) third);
        }
    }
}
