/*
 * Packs two captured values and a case index into one Function1 that serves database writes and
 * screen-building or UI-effect code alike. Indexes 0 to 9 call SyncDate, SyncProfile, UserPlaylist
 * and UserPlaylistDetail DAO helpers with a DAO and a payload. Indexes 10 and up pass UI state,
 * callbacks, view models or Compose state to screen functions. invoke casts every value to the
 * chosen target's parameter types and returns that target's result, so a wrong index or stored
 * type surfaces only as a ClassCastException at invoke time.
 */
package hk.norrezo.database.dao;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.navigation.NavController;
import androidx.sqlite.SQLiteConnection;

import hk.norrezo.core.api.model.DeviceMappingResponse;
import hk.norrezo.database.model.SyncDate;
import hk.norrezo.database.model.SyncProfile;
import hk.norrezo.database.model.UpdateSyncDateServer;
import hk.norrezo.database.model.UserPlaylist;
import hk.norrezo.database.model.UserPlaylistDetail;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailRouteKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailUiState;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailViewModel;
import hk.norrezo.ui.screen.account.device.main.DeviceMainScreenKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainUiState;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveRouteKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel;
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState;
import hk.norrezo.ui.screen.collection.audio.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemUiState;
import hk.norrezo.ui.screen.collection.video.main.VideoUiState;
import hk.norrezo.ui.screen.download.add.AddScreenKt;
import hk.norrezo.ui.screen.download.add.AddUiState;
import hk.norrezo.ui.screen.download.queue.QueueUiState;
import hk.norrezo.ui.screen.download.remote.main.RemoteScreenKt;
import hk.norrezo.ui.screen.download.remote.main.RemoteUiState;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.download.remove.RemoveUiState;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsUiState;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListUiState;
import hk.norrezo.ui.screen.player.video.component.VideoListKt;
import hk.norrezo.ui.screen.player.video.component.VideoSurfaceKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenAndDaoDispatcher implements Function1 {
    /**
     * Values 0 to 28 each select one case. Anything else reaches the default
     * VideoSurfaceKt.applyGraphicsLayer branch, which then needs a MutableFloatState, a
     * MutableState and a GraphicsLayerScope.
     */
    public final int caseIndex;
    /**
     * Holds the DAO for indexes 0 to 9. For later indexes it holds UI state, a Function0, a
     * Context, a view model, a List or a MutableFloatState. It is never null-checked in this
     * class.
     */
    public final Object firstArg;
    /**
     * The payload for the DAO cases, except at index 9, where it is the SQLiteConnection. For
     * indexes 13 to 28 other than 16 it is a Function1 passed on unchanged.
     */
    public final Object secondArg;

    public ScreenAndDaoDispatcher(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The argument changes role with the index. It is a connection for 0 to 8, an ArrayMap for 9
     * and a DisposableEffectScope for 10. It is a String for 11, an Integer for 12 and 16, and a
     * device record for 14. For 13, 15 and 17 to 28 it is a list or grid scope, and for the
     * default it is a GraphicsLayerScope.
     */
    @Override
    public final Object invoke(Object connectionOrScope) {
        switch (caseIndex) {
            case 0:
                return SyncDateDao_Impl.updateServerDate((SyncDateDao_Impl) firstArg, (UpdateSyncDateServer) secondArg, (SQLiteConnection) connectionOrScope);
            case 1:
                return SyncDateDao_Impl.insertDates((SyncDateDao_Impl) firstArg, (SyncDate[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 2:
                return SyncProfileDao_Impl.insertOn((SyncProfileDao_Impl) firstArg, (SyncProfile[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 3:
                return UserPlaylistDao_Impl.deletePlaylistsByIds((UserPlaylistDao_Impl) firstArg, (String[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 4:
                return UserPlaylistDao_Impl.insertPlaylist((UserPlaylistDao_Impl) firstArg, (UserPlaylist) secondArg, (SQLiteConnection) connectionOrScope);
            case 5:
                return UserPlaylistDao_Impl.insertPlaylists((UserPlaylistDao_Impl) firstArg, (UserPlaylist[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 6:
                return UserPlaylistDetailDao_Impl.insertDetails((UserPlaylistDetailDao_Impl) firstArg, (UserPlaylistDetail[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 7:
                return UserPlaylistDetailDao_Impl.deleteDetailsByIds((UserPlaylistDetailDao_Impl) firstArg, (int[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 8:
                return UserPlaylistDetailDao_Impl.deleteDetailsByPlaylistIds((UserPlaylistDetailDao_Impl) firstArg, (String[]) secondArg, (SQLiteConnection) connectionOrScope);
            case 9:
                // As in the fetchRelatedItems cases of MixedDaoCallback, the connection travels in
                // secondArg and the map arrives through invoke. Example: new
                // ScreenAndDaoDispatcher(detailDao, conn, 9).invoke(map) calls
                // fetchRelatedItems(detailDao, conn, map).
                return UserPlaylistDetailDao_Impl.fetchRelatedItems((UserPlaylistDetailDao_Impl) firstArg, (SQLiteConnection) secondArg, (ArrayMap) connectionOrScope);
            case 10:
                // First non-database case: the held Function0 and MutableState are passed along
                // with the DisposableEffectScope that invoke receives.
                return Top50PageKt.onDisposePlayerPause((Function0) firstArg, (MutableState) secondArg, (DisposableEffectScope) connectionOrScope);
            case 11:
                // The Context and NavController are held at construction, and only the String
                // comes from invoke.
                return DeviceDetailRouteKt.onDeviceRemoved((Context) firstArg, (NavController) secondArg, (String) connectionOrScope);
            case 12:
                // Integer is a boxed cast, so a null argument passes it and reaches
                // onDisconnectWatch as null; index 16 behaves the same way.
                return DeviceDetailRouteKt.onDisconnectWatch((DeviceDetailViewModel) firstArg, (Context) secondArg, (Integer) connectionOrScope);
            case 13:
                // Indexes 13, 15 and 17 to 28 share one shape: a UI state or List, then a
                // Function1, then the scope received by invoke. Indexes 25 and 27 need a
                // LazyGridScope and the rest a LazyListScope, so moving a caller between these
                // groups fails the cast.
                return DeviceDetailScreenKt.buildDeviceList((DeviceDetailUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 14:
                // The view model is both a held value and the class owning this static call; the
                // Function1 comes next, then the device taken from invoke.
                return DeviceDetailViewModel.disconnectCallback((DeviceDetailViewModel) firstArg, (Function1) secondArg, (DeviceMappingResponse.Device) connectionOrScope);
            case 15:
                return DeviceMainScreenKt.callLazyItemsLambda((DeviceMainUiState.Success) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 16:
                return DeviceRemoveRouteKt.removeDevice((DeviceRemoveViewModel) firstArg, (Context) secondArg, (Integer) connectionOrScope);
            case 17:
                return BodyKt.buildLazyColumn((AudioUiState.Success) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 18:
                return SelectItemScreenKt.invokeLazyColumnContent((SelectItemUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 19:
                // Fully qualified because the imported BodyKt, used at index 17, belongs to the
                // audio collection package. This BodyKt belongs to the video collection package,
                // and index 21 names a third one in the download queue package.
                return hk.norrezo.ui.screen.collection.video.main.component.BodyKt.addListItems((VideoUiState.Success) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 20:
                return AddScreenKt.addScreenListContent((AddUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 21:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.populateList((QueueUiState.Success) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 22:
                return RemoteScreenKt.populateRemoteItems((RemoteUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 23:
                return RemoveScreenKt.populateSelectedList((RemoveUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 24:
                return CannedLyricsDetailScreenKt.populateLazyColumn((CannedLyricsDetailUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 25:
                return CannedLyricsScreenKt.addCannedLyricItems((CannedLyricsUiState.Success) firstArg, (Function1) secondArg, (LazyGridScope) connectionOrScope);
            case 26:
                return LyricSnapDetailScreenKt.buildListItems((LyricSnapDetailUiState) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            case 27:
                return LyricSnapListScreenKt.populateGrid((LyricSnapListUiState.Success) firstArg, (Function1) secondArg, (LazyGridScope) connectionOrScope);
            case 28:
                return VideoListKt.buildVideoListItems((List) firstArg, (Function1) secondArg, (LazyListScope) connectionOrScope);
            // Reached by index 29 and by any value outside 0 to 28.
            default:
                return VideoSurfaceKt.applyGraphicsLayer((MutableFloatState) firstArg, (MutableState) secondArg, (GraphicsLayerScope) connectionOrScope);
        }
    }
}
