/*
 * Routes one three-argument callback type to fifteen different target functions. An integer id
 * fixed at construction chooses the target, and a single captured object goes in as that target's
 * first argument. Most ids forward a UI state plus a Compose scope, a Composer and an Integer to a
 * composable function. Ids 10 and 11 forward to kotlinx.coroutines sync classes instead. Neither
 * field changes after construction, so one instance always calls the same target with the same
 * captured value.
 */
package hk.norrezo.ui.screen.profile.chart;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.component.BadgeUiState;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.album.component.BadgesKt;
import hk.norrezo.ui.screen.profile.album.component.MoreKt;
import hk.norrezo.ui.screen.profile.components.BackgroundKt;
import hk.norrezo.ui.screen.profile.components.BackgroundUiState;
import hk.norrezo.ui.screen.profile.components.ProfileBodyKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.genre.GenreScreenKt;
import hk.norrezo.ui.screen.profile.genre.GenreUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.shared.SharedUiState;
import hk.norrezo.ui.screen.profile.shared.component.BodyKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesUiState;
import hk.norrezo.ui.screen.setting.main.MainUiState;
import hk.norrezo.ui.screen.setting.main.component.MemberHeaderKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

// Shared Function3 implementation; lambdaId selects which call runs with the captured value.
public final class ScreenContentLambda implements Function3 {
    /**
     * Values 0 to 13 each select their own case. Any other value, negative or above 13, falls
     * through to the default thumbnail branch.
     */
    public final int lambdaId;
    /**
     * Cast to the chosen target's state type, so its type must match the id. A mismatch is not
     * caught at construction; it throws ClassCastException only when invoke runs.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In the composable cases obj is cast to the scope, obj2 to Composer and obj3 is cast to
        // Integer and unboxed. A null obj3 throws NullPointerException during unboxing, and a
        // non-Integer obj3 throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return ChartScreenKt.chartTitleText((ChartUiState) this.captured, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return BackgroundKt.backgroundContent((BackgroundUiState) this.captured, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ProfileBodyKt.textRowItem((ModuleUiState.TextRowUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return ProfileBodyKt.runChartRowItem((ModuleUiState.RunChartRowUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ProfileBodyKt.moduleFooterItem((ModuleUiState.ModuleFooterUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ConcertScreenKt.titleText((ConcertUiState) this.captured, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return GenreScreenKt.errorContent((GenreUiState.Error) this.captured, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return PlaylistScreenKt.animatedTitleText((PlaylistUiState) this.captured, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return BodyKt.footerItem((SharedUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return BluetoothPreferencesScreenKt.warningItem((BluetoothPreferencesUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                // obj2 and obj3 pass through uncast, so no type is enforced on them here.
                return MutexImpl.c((MutexImpl) this.captured, (SelectInstance) obj, obj2, obj3);
            case 11:
                // obj must be a Throwable, obj2 a kotlin Unit and obj3 a CoroutineContext, or the
                // casts throw.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.captured, (Throwable) obj, (Unit) obj2, (CoroutineContext) obj3);
            case 12:
                return MemberHeaderKt.invokeCardContent((MainUiState.HeaderUiState.Data) this.captured, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return BadgesKt.renderBadgeItem((BadgeUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Catch-all branch: an id of 14 or -1, for example, lands here, so captured must
                // then be an AlbumUiState.MoreUiState.
                return MoreKt.thumbnailItem((AlbumUiState.MoreUiState) this.captured, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * The parameter order is captured first, then the id, which is the reverse of the field order.
     */
    public ScreenContentLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
