/*
 * Packs many unrelated one-argument callbacks into one class. Each instance stores three captured
 * values as Object plus a selector, and invoke casts those values and its single argument to the
 * types the chosen target expects before calling it. Selector 0 runs a database update on a
 * SQLiteConnection; 1 to 6, 8, 9, 11 and 12 take a LazyListScope; 15 and 16 take a LazyGridScope;
 * 7, 10 and 17 take a DisposableEffectScope; 13 takes a Throwable; and 14 takes any object.
 */
package hk.norrezo.database.dao;

import android.content.Context;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.paging.compose.LazyPagingItems;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import hk.norrezo.ui.ext.AnalyticsExtKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveUiState;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.card.CardUiState;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistUiState;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState;
import hk.norrezo.ui.screen.download.restore.main.MainScreenKt;
import hk.norrezo.ui.screen.download.restore.main.MainUiState;
import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;
import hk.norrezo.ui.screen.landing.component.VideoModuleKt;
import hk.norrezo.ui.screen.landing.component.VideoModuleUiState;
import hk.norrezo.ui.screen.menu.child.ChildMenuScreenKt;
import hk.norrezo.ui.screen.menu.child.ChildMenuUiState;
import hk.norrezo.ui.screen.onboarding.OnboardingUiState;
import hk.norrezo.ui.screen.onboarding.component.artist.search.SearchArtistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.player.video.VideoPlayerRouteKt;
import hk.norrezo.ui.screen.player.video.VideoPlayerViewModel;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

/* Shared one-argument lambda holding three captured values; the selector picks the body. */
public final class ComposeLambdaDispatcher implements Function1 {
    /**
     * Captured values are stored untyped, and which position holds which type depends on the
     * selector. For example, in case 0 first is the DAO, second a Date and third a String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set by the caller of the four-argument constructor and fixed at 17 by the three-string one.
     * Values 18 and above, and negatives, also reach the default branch.
     */
    public final int selector;

    /**
     * In this general constructor the selector sits between the first and second captured values
     * in the parameter list, so argument order at call sites differs from field order.
     */
    public ComposeLambdaDispatcher(Object first, int selector, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the selector at 17. Parameters arrive as third, first, second, and invoke passes them
     * back in that same order. So new ComposeLambdaDispatcher("a", "b", "c") calls the target with
     * "a", "b", "c".
     */
    public ComposeLambdaDispatcher(String third, String first, String second) {
        this.selector = 17;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatch between the selector and the captured types is not caught at construction.
        // The first bad cast throws ClassCastException inside invoke, when the callback is finally
        // run.
        switch (this.selector) {
            case 0:
                // The only database case; obj must be a SQLiteConnection here, unlike the other
                // branches, which receive a Compose scope, a Throwable or an untyped value.
                return UserPlaylistDao_Impl.updateModifiedDate((UserPlaylistDao_Impl) first, (Date) second, (String) third, (SQLiteConnection) obj);
            case 1:
                return DeviceRemoveScreenKt.buildDeviceList((DeviceRemoveUiState) first, (Function1) second, (Function0) third, (LazyListScope) obj);
            case 2:
                return CardScreenKt.buildCardItems((LazyPagingItems) first, (Function1) second, (CardUiState) third, (LazyListScope) obj);
            case 3:
                return SelectPlaylistScreenKt.populatePlaylistList((SelectPlaylistUiState) first, (Function0) second, (Function1) third, (LazyListScope) obj);
            case 4:
                return RemoteDetailScreenKt.buildItemList((LazyPagingItems) first, (RemoteDetailUiState) second, (Function1) third, (LazyListScope) obj);
            case 5:
                return MainScreenKt.populateList((MainUiState) first, (Function1) second, (Function1) third, (LazyListScope) obj);
            case 6:
                return SelectScreenKt.buildSelectList((LazyPagingItems) first, (Function1) second, (Function1) third, (LazyListScope) obj);
            case 7:
                // Cases 7, 10 and the default expect a DisposableEffectScope. invoke returns the
                // target's result unchanged, so its type is whatever that target yields.
                return VideoModuleKt.observeLifecycleEffect((LifecycleOwner) first, (VideoModuleUiState.Item) second, (ExoPlayer) third, (DisposableEffectScope) obj);
            case 8:
                return ChildMenuScreenKt.populateList((ChildMenuUiState) first, (Function0) second, (Function2) third, (LazyListScope) obj);
            case 9:
                return PlaylistScreenKt.populateList((OnboardingUiState.UiState.PlaylistUiState) first, (Function0) second, (Function1) third, (LazyListScope) obj);
            case 10:
                return VideoPlayerRouteKt.observeLifecycle((Lifecycle) first, (VideoPlayerViewModel) second, (Context) third, (DisposableEffectScope) obj);
            case 11:
                return ArtistListItemKt.buildArtistRow((ArtistListItemUiState) first, (PagerState) second, (MutableIntState) third, (LazyListScope) obj);
            case 12:
                return RunGenreScreenKt.buildGenreList((RunGenreUiState) first, (Function1) second, (Function1) third, (LazyListScope) obj);
            case 13:
                // obj is cast to Throwable here. The three captured values are cast to
                // CancellationTokenSource, Deferred and TaskCompletionSource and passed in that
                // order.
                return TasksKt.a((CancellationTokenSource) first, (Deferred) second, (TaskCompletionSource) third, (Throwable) obj);
            case 14:
                // The only branch that passes obj without a cast, so this case accepts any
                // argument type.
                return PreviewAnimationClock.c((Transition) first, (Function0) second, (PreviewAnimationClock) third, obj);
            case 15:
                // Cases 15 and 16 differ from the list builders in taking a LazyGridScope, so such
                // an instance must be invoked with a grid scope.
                return SearchArtistScreenKt.buildSearchArtistGrid((OnboardingUiState.UiState.SearchArtistUiState) first, (Function1) second, (Function1) third, (LazyGridScope) obj);
            case 16:
                return SelectArtistScreenKt.buildArtistGrid((OnboardingUiState.UiState.SelectArtistUiState) first, (Function1) second, (Function1) third, (LazyGridScope) obj);
            default:
                return AnalyticsExtKt.screenViewDisposeEffect((String) third, (String) first, (String) second, (DisposableEffectScope) obj);
        }
    }
}
