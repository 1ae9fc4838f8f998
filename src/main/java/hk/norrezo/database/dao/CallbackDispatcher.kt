/*
 * Packs many single-argument callbacks into one Function1 class: each instance stores one captured
 * object and an integer kind, and invoke casts both to the types that kind expects before
 * forwarding them to one fixed function. Kinds 0 to 7 hand a SQLiteConnection to a DAO
 * implementation, kinds 8 to 25 serve UI, player and view-model callbacks, kind 26 takes a
 * KTypeProjection, and the remaining kinds take a nullable Throwable. The creator must pair kind
 * and captured correctly, because nothing checks the pairing until invoke runs.
 */
package hk.norrezo.database.dao

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.media3.session.MediaController
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.common.util.concurrent.ListenableFuture
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.feature.voting.player.MiniPlayerViewModel
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeUiState
import hk.norrezo.ui.screen.account.dialog.upgrade.buildUpgradeList
import hk.norrezo.ui.screen.category.card.CardViewModel
import hk.norrezo.ui.screen.category.module.ModuleDetailViewModel
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel
import hk.norrezo.ui.screen.collection.playlist.add.create.handleThumbnailResult
import hk.norrezo.ui.screen.download.restore.select.SelectViewModel
import hk.norrezo.ui.screen.download.restore.select.isItemSelected
import hk.norrezo.ui.screen.onboarding.component.scorepicker.drawPolygon
import hk.norrezo.ui.screen.player.audio.component.lyrics.viewDisposeEffect
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.createPlayerView
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.album.AlbumViewModel
import hk.norrezo.ui.screen.profile.album.setAutoDownload
import hk.norrezo.ui.screen.profile.chart.ChartViewModel
import hk.norrezo.ui.screen.profile.chart.setAutoDownload
import hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel
import hk.norrezo.ui.screen.profile.playlist.setAutoDownload
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoViewModel
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.keyboardDisposeEffect
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.onThumbnailResult
import hk.norrezo.ui.screen.profile.therapy.TherapyViewModel
import hk.norrezo.ui.screen.profile.therapy.onButtonClicked
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailViewModel
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.future.a
import kotlinx.coroutines.guava.b
import kotlinx.coroutines.tasks.c

// Shared callback: kind selects the target function, which receives the captured value and the argument.
class CallbackDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the selected function returns. If kind, captured and p1 do not match,
     * invoke throws a ClassCastException here. The non-null casts of p1 in kinds 0 to 26 also
     * throw when p1 is null.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            // Kinds 0 to 7 share one shape: the connection arrives as the argument, and the
            // captured DAO instance goes with it to a static helper on that DAO's implementation
            // class.
            0 -> {
                val conn = p1 as SQLiteConnection;
                return LyricsArtDao_Impl.performWithConnection(captured as LyricsArtDao_Impl, conn);
            }
            1 -> {
                val conn = p1 as SQLiteConnection;
                return NavArgsDao_Impl.performWithConnection(captured as NavArgsDao_Impl, conn);
            }
            2 -> {
                val conn = p1 as SQLiteConnection;
                return PendingDeleteDownloadDao_Impl.queryAllDownloads(captured as PendingDeleteDownloadDao_Impl, conn);
            }
            3 -> {
                val conn = p1 as SQLiteConnection;
                return PlayLogDao_Impl.loadPlayLogs(captured as PlayLogDao_Impl, conn);
            }
            4 -> {
                val conn = p1 as SQLiteConnection;
                return PlayLogsDao_Impl.loadOrderedByStartTime(captured as PlayLogsDao_Impl, conn);
            }
            5 -> {
                val conn = p1 as SQLiteConnection;
                return RestoreDownloadDao_Impl.performWithConnection(captured as RestoreDownloadDao_Impl, conn);
            }
            6 -> {
                val conn = p1 as SQLiteConnection;
                return SplashAdsDao_Impl.performWithConnection(captured as SplashAdsDao_Impl, conn);
            }
            7 -> {
                val conn = p1 as SQLiteConnection;
                return SyncActionDao_Impl.performWithConnection(captured as SyncActionDao_Impl, conn);
            }
            8 -> {
                // Kind 8 targets the voting feature's MiniPlayerViewModel. Kind 16 takes the same
                // MediaController argument but a different MiniPlayerViewModel class from the
                // audio player package, so swapping the two kinds makes the captured cast fail.
                val controller = p1 as MediaController
                return MiniPlayerViewModel.updateEnableNext(captured as MiniPlayerViewModel, controller);
            }
            9 -> {
                // The captured value is the UI state, and the LazyListScope is whatever scope is
                // supplied on each invocation, so one instance can be reused across scopes.
                val scope = p1 as LazyListScope
                return buildUpgradeList(captured as UpgradeUiState, scope);
            }
            10 -> {
                val title = p1 as MultiLanguage
                return CardViewModel.updateTitle(captured as CardViewModel, title);
            }
            11 -> {
                val item = p1 as MediaId.Builder;
                return ModuleDetailViewModel.applyShuffleSettings(captured as ModuleDetailViewModel, item);
            }
            12 -> {
                val result = p1 as ActivityResult;
                return handleThumbnailResult(captured as CreatePlaylistViewModel, result);
            }
            13 -> {
                val item = p1 as RestoreDownloadItem;
                return isItemSelected(captured as SelectViewModel, item);
            }
            14 -> {
                // Generic type arguments are erased, so this cast only checks that captured is a
                // SnapshotStateMap; the Float keys and Int values are not verified here.
                val wavePoints = captured as SnapshotStateMap<Float, Int>;
                return drawPolygon(wavePoints, p1 as DrawScope);
            }
            15 -> {
                val view = captured as View;
                return viewDisposeEffect(view, p1 as DisposableEffectScope);
            }
            16 -> {
                val controller = p1 as MediaController
                return hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel.updateFromController(
                    captured as hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel,
                    controller,
                );
            }
            17 -> {
                val context = p1 as Context
                return createPlayerView(captured as PlayerView, context);
            }
            18 -> {
                val item = p1 as MediaId.Builder
                return ProfileViewModel.profileMediaId(captured as ProfileViewModel, item);
            }
            19 -> {
                // Kinds 19 to 21 call three different setAutoDownload overloads. The cast on
                // captured picks the overload at compile time, so each of these kinds is tied to
                // exactly one view-model type.
                val it = p1 as Boolean
                return setAutoDownload(captured as AlbumViewModel, it);
            }
            20 -> {
                val it = p1 as Boolean
                return setAutoDownload(captured as ChartViewModel, it)
            }
            21 -> {
                val it = p1 as Boolean
                return setAutoDownload(captured as PlaylistViewModel, it)
            }
            22 -> {
                val return_ = p1 as ActivityResult
                return onThumbnailResult(captured as UserPlaylistEditInfoViewModel, return_);
            }
            23 -> {
                val keyboardControllerDispose = p1 as DisposableEffectScope
                return keyboardDisposeEffect(captured as SoftwareKeyboardController, keyboardControllerDispose)
            }
            24 -> {
                val state = p1 as Key
                return onButtonClicked(captured as TherapyViewModel, state);
            }
            25 -> {
                // Here the roles are reversed: the captured value is the click target, and the
                // NavController arrives only when the callback is invoked.
                val item = captured as GridItemClick.GoTo
                return ArtistCategoryDetailViewModel.navigateToProfile(item, p1 as NavController);
            }
            26 -> {
                val arg = p1 as KTypeProjection
                return TypeReference.a(captured as TypeReference, arg);
            }
            27 -> {
                // Kinds 27 and 28 and the else branch cast the argument as Throwable?, so unlike
                // every earlier kind they accept null. Their captured value is a
                // CompletableFuture, a ListenableFuture or a CancellationTokenSource, in that
                // order.
                val e = p1 as Throwable?
                return a(captured as CompletableFuture<*>, e);
            }
            28 -> {
                val cause = p1 as Throwable?
                return b(captured as ListenableFuture<*>, cause);
            }
            else -> {
                // Every kind not matched above, negative values included, lands here. An unknown
                // kind therefore does not fail on its own; it fails only if captured is not a
                // CancellationTokenSource.
                val cause = p1 as Throwable?
                return c(captured as CancellationTokenSource, cause);
            }
        }
    }
}
