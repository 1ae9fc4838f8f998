/*
 * Holds three captured objects and a selector, and turns a three-argument call into one of thirty
 * static calls across carousel, image, bottom sheet and screen code. Case 0 takes a Path, a Size
 * and a LayoutDirection. Every other case is composable: invoke gets a receiver
 * (AnimatedVisibilityScope, LazyItemScope, RowScope, ColumnScope, SubcomposeAsyncImageScope,
 * PaddingValues or LoadUiState), then a Composer and a boxed int. Each branch casts b, c and d to
 * the types its target needs, so the objects given to the constructor must match the index, or
 * invoke throws ClassCastException.
 */
package androidx.compose.material3.carousel;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import hk.norrezo.core.ui.bottomsheet.BottomSheetSurfaceKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.model.LoadUiState;
import hk.norrezo.core.ui.scaffold.CollapseScaffoldKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailUiState;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveUiState;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.account.member.MemberUiState;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState;
import hk.norrezo.ui.screen.account.member.component.ViuButtonKt;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.card.CardUiState;
import hk.norrezo.ui.screen.collection.album.main.AlbumScreenKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumUiState;
import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.collection.audio.main.AudioScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState;
import hk.norrezo.ui.screen.collection.main.MainScreenKt;
import hk.norrezo.ui.screen.collection.main.MainUiState;
import hk.norrezo.ui.screen.collection.main.components.SectionHeaderUiState;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistUiState;
import hk.norrezo.ui.screen.landing.LandingScreenKt;
import hk.norrezo.ui.screen.landing.model.LandingUiState;
import hk.norrezo.ui.screen.menu.child.ChildMenuScreenKt;
import hk.norrezo.ui.screen.menu.child.ChildMenuUiState;
import hk.norrezo.ui.screen.menu.main.MenuScreenKt;
import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreenKt;
import hk.norrezo.ui.screen.profile.components.ProfileBodyKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyUiState;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

/**
 * b, c and d are final and invoke never reassigns them, so one instance can be called again and
 * again with new receivers and composers.
 */
public final class a_2 implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The selector is the second parameter, between first and second, so new a_2(x, 12, y, z)
     * stores x in b, y in c and z in d.
     */
    public a_2(Object first, int index, Object second, Object third) {
        this.a = index;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object second, Object third) {
        // Cases 0 to 28 are listed one by one; 29 and any other value, negative ones included,
        // fall to default.
        switch (this.a) {
            case 0:
                // This is the only branch that is not composable: b, c and d must be a
                // CarouselItemScopeImpl, a Shape and a Density, and the Path, Size and
                // LayoutDirection given to invoke follow them in that order.
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.b, (Shape) this.c, (Density) this.d, (Path) receiver, (Size) second, (LayoutDirection) third);
            case 1:
                // From here on the second and third invoke arguments must be a Composer and an
                // Integer, and they are passed on unchanged after the captured objects and the
                // receiver. Cases 1, 9, 22 and 27 take an AnimatedVisibilityScope receiver.
                return AccountDeletionScreenKt.accountDeletionAnimatedContent((AccountDeletionUiState) this.b, (Function0) this.c, (Function0) this.d, (AnimatedVisibilityScope) receiver, (Composer) second, (Integer) third);
            case 2:
                return ViuButtonKt.viuButtonAnimatedContent((Function0) this.b, (Modifier) this.c, (String) this.d, (AnimatedVisibilityScope) receiver, (Composer) second, (Integer) third);
            case 3:
                // Cases 3, 5, 10, 16, 19, 21, 23, 25 and 28 take a LazyItemScope receiver, but
                // each one captures its own types in its own order; here b is a
                // MemberUiState.AirConnectUiState, c a Function1 and d a Function0.
                return AirBottomSheetKt.airConnectItem((MemberUiState.AirConnectUiState) this.b, (Function1) this.c, (Function0) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 4:
                // b, c and d must all be Function4 values; they go to SubcomposeAsyncImageKt.a
                // ahead of the SubcomposeAsyncImageScope receiver.
                return SubcomposeAsyncImageKt.a((Function4) this.b, (Function4) this.c, (Function4) this.d, (SubcomposeAsyncImageScope) receiver, (Composer) second, (Integer) third);
            case 5:
                // All three captured objects are Strings here, so passing them to the constructor
                // in the wrong order would swap them silently, since every cast still succeeds.
                return VideoMoreBottomSheetKt.videoMoreItem((String) this.b, (String) this.c, (String) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 6:
                // Cases 6 and 18 take a ColumnScope receiver; this one needs a LazyListState, a
                // PaddingValues and a Function1, captured in that order.
                return BottomSheetSurfaceKt.bottomSheetSurfaceContent((LazyListState) this.b, (PaddingValues) this.c, (Function1) this.d, (ColumnScope) receiver, (Composer) second, (Integer) third);
            case 7:
                // Here the receiver is PaddingValues, not a layout scope, as it also is in cases
                // 11, 20, 26 and default; c is itself a Function3 and is forwarded without being
                // called.
                return CollapseScaffoldKt.collapseScaffoldContent((LazyListState) this.b, (Function3) this.c, (Function1) this.d, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 8:
                // The receiver is a LoadUiState, and b, c and d must be a LazyListState, a
                // DeviceDetailUiState and a Function1.
                return DeviceDetailScreenKt.deviceDetailLoadContent((LazyListState) this.b, (DeviceDetailUiState) this.c, (Function1) this.d, (LoadUiState) receiver, (Composer) second, (Integer) third);
            case 9:
                return DeviceRemoveScreenKt.deviceRemoveAnimatedContent((DeviceRemoveUiState) this.b, (Function1) this.c, (Function0) this.d, (AnimatedVisibilityScope) receiver, (Composer) second, (Integer) third);
            case 10:
                return MemberScreenKt.memberItem((MemberUiState) this.b, (Function1) this.c, (Function0) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 11:
                // b is a Flow and is handed on as an object; nothing here collects it.
                return CardScreenKt.cardScreenContent((Flow) this.b, (Function1) this.c, (CardUiState) this.d, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 12:
                // Cases 12 to 15, 17 and 24 share one shape: a screen state in b, a Function1 in
                // c, a MutableState in d and a RowScope receiver. For example, new a_2(s, 12, f,
                // m) invoked with (row, composer, 0) calls AlbumScreenKt.albumRowContent(s, f, m,
                // row, composer, 0).
                return AlbumScreenKt.albumRowContent((AlbumUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 13:
                return ArtistScreenKt.artistRowContent((ArtistUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 14:
                return AudioScreenKt.audioRowContent((AudioUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 15:
                return ConcertScreenKt.concertRowContent((ConcertUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 16:
                // Unlike its neighbours, this case captures two UI states, a SectionHeaderUiState
                // and a MainUiState.ModuleUiState.Default, plus a Function0.
                return MainScreenKt.sectionHeaderItem((SectionHeaderUiState) this.b, (MainUiState.ModuleUiState.Default) this.c, (Function0) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 17:
                return PlaylistScreenKt.playlistRowContent((PlaylistUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 18:
                // Two classes named MainScreenKt and two named MainUiState are used, so this
                // branch and cases 27 and 28 write out the full package name; this one takes a
                // ColumnScope receiver with a MutableState in d.
                return hk.norrezo.ui.screen.download.main.MainScreenKt.downloadColumnContent((hk.norrezo.ui.screen.download.main.MainUiState) this.b, (Function1) this.c, (MutableState) this.d, (ColumnScope) receiver, (Composer) second, (Integer) third);
            case 19:
                return LandingScreenKt.landingItem((LandingUiState) this.b, (Function0) this.c, (Function1) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 20:
                // c is a Function0 and d a Function2, and the receiver is PaddingValues.
                return ChildMenuScreenKt.childMenuContent((ChildMenuUiState) this.b, (Function0) this.c, (Function2) this.d, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 21:
                return MenuScreenKt.menuItem((MenuUiState) this.b, (Function0) this.c, (Function0) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 22:
                // Both callbacks captured here are Function2 values, unlike the Function0 and
                // Function1 callbacks in most other branches.
                return PlayerScreenKt.playerBodyAnimatedContent((AudioPlayerUiState.BodyUiState) this.b, (Function2) this.c, (Function2) this.d, (AnimatedVisibilityScope) receiver, (Composer) second, (Integer) third);
            case 23:
                return ProfileBodyKt.audioRowItem((ModuleUiState.AudioRowUiState) this.b, (PaddingValues) this.c, (Function1) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 24:
                return UserPlaylistScreenKt.userPlaylistRowContent((UserPlaylistUiState) this.b, (Function1) this.c, (MutableState) this.d, (RowScope) receiver, (Composer) second, (Integer) third);
            case 25:
                // Same captured types as the row cases (a state, a Function1 and a MutableState),
                // but with a LazyItemScope receiver, as in case 28.
                return TherapyScreenKt.therapyItem((TherapyUiState) this.b, (Function1) this.c, (MutableState) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            case 26:
                // As in case 11, b is a Flow; c and d are both Function1.
                return DebugLogScreenKt.debugLogContent((Flow) this.b, (Function1) this.c, (Function1) this.d, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 27:
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.headerAnimatedContent((hk.norrezo.ui.screen.setting.main.MainUiState.HeaderUiState) this.b, (Function0) this.c, (Function0) this.d, (AnimatedVisibilityScope) receiver, (Composer) second, (Integer) third);
            case 28:
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.settingItem((hk.norrezo.ui.screen.setting.main.MainUiState) this.b, (Function1) this.c, (MutableState) this.d, (LazyItemScope) receiver, (Composer) second, (Integer) third);
            default:
                return RunGenreScreenKt.runGenreContent((RunGenreUiState) this.b, (Function1) this.c, (Function1) this.d, (PaddingValues) receiver, (Composer) second, (Integer) third);
        }
    }
}
