/*
 * Binds one captured object to one of thirty functions so it can be handed around as a
 * single-argument callback. The constructor stores the target and a kind index. On each call,
 * invoke switches on kind, casts the target and the incoming argument to the types that branch
 * expects, and returns whatever the called function returns. Nothing is stored between calls, so
 * an instance does the same thing on every invocation.
 */
package app.dispatch;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt;
import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import coil3.disk.DiskLruCache;

import com.canhub.cropper.CropImageActivity;
import com.ralvolin.moov.activities.running.ui.result.RunResultFragment;
import com.ralvolin.moov.firebase.MessagingServiceKt;
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.core.ui.ext.LazyColumnExtKt;
import hk.norrezo.database.dao.FavouriteAudioDao_Impl;
import hk.norrezo.ui.screen.account.upgrade.black.UpgradeMoovBlackRouteKt;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambda: {@code kind} selects which function is called with the captured
 * {@code target} and the argument.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 28 map to explicit cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind; for example, kind 18 needs a UUID and kind 25 a Map. A
     * mismatch fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // The argument p is also cast per branch, so a caller must pair each kind with both the
        // right target type and the right argument type.
        switch (this.kind) {
            case 0:
                return VideoListItemUiState.applyDefaultMediaId((VideoListItemUiState) this.target, (MediaId.Builder) p);
            case 1:
                return MappingRedirectableLiveData.c((MappingRedirectableLiveData) this.target, p);
            case 2:
                return ContextMenuGesturesKt.a((ContextMenuState) this.target, (Offset) p);
            case 3:
                // The captured value is a StaggeredGridItemSpan rather than a grid state, paired
                // with an Integer argument.
                return LazyStaggeredGridIntervalContent.f((StaggeredGridItemSpan) this.target, (Integer) p);
            case 4:
                return LazyStaggeredGridState.c((LazyStaggeredGridState) this.target, (Float) p);
            case 5:
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.target, (DisposableEffectScope) p);
            case 6:
                return SnapshotStateObserver.c((SnapshotStateObserver) this.target, p);
            case 7:
                return PlatformFontVariationSettings_androidKt.a((Density) this.target, (FontVariation.Setting) p);
            case 8:
                return ComposeViewAdapter.b((ComposeViewAdapter) this.target, (Group) p);
            case 9:
                return SavedStateHandleSaverKt.e((Saver) this.target, (MutableState) p);
            case 10:
                return FragmentNavigator.i((FragmentNavigator) this.target, (NavBackStackEntry) p);
            case 11:
                return NavigationEventHandlerKt.j((NavigationEventState) this.target, (NavigationEventTransitionState) p);
            case 12:
                return RememberNavigationEventDispatcherOwnerKt.a((NavigationEventDispatcher) this.target, (DisposableEffectScope) p);
            case 13:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) p);
            case 14:
                // Kinds 14, 15 and 16 capture the Room object being called and take a database, a
                // configuration or a statement as the argument.
                return RoomConnectionManager.a((RoomConnectionManager) this.target, (SupportSQLiteDatabase) p);
            case 15:
                return RoomDatabase.c((RoomDatabase) this.target, (DatabaseConfiguration) p);
            case 16:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.target, (SQLiteStatement) p);
            case 17:
                // Here the captured object is a Locale rather than an instance of the class being
                // called, and the database arrives as the argument.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) this.target, (SupportSQLiteDatabase) p);
            case 18:
                // Kinds 18, 19 and 20 all call StatusRunnable with a WorkDatabase argument and
                // differ only in the captured key: a UUID, a WorkQuery or a List.
                return StatusRunnable.f((UUID) this.target, (WorkDatabase) p);
            case 19:
                return StatusRunnable.c((WorkQuery) this.target, (WorkDatabase) p);
            case 20:
                return StatusRunnable.d((List) this.target, (WorkDatabase) p);
            case 21:
                return ReceiveContentNode.a((ReceiveContentNode) this.target, (DragAndDropEvent) p);
            case 22:
                // The incoming argument is an IOException rather than a scope or state object, and
                // the DiskLruCache is the captured side.
                return DiskLruCache.a((DiskLruCache) this.target, (IOException) p);
            case 23:
                return CropImageActivity.u((CropImageActivity) this.target, (OnBackPressedCallback) p);
            case 24:
                // Captures a State and receives a LazyListScope, so resultListContent gets the
                // same State on every call while the scope can differ from call to call.
                return RunResultFragment.resultListContent((State) this.target, (LazyListScope) p);
            case 25:
                // Worked example: new CallbackDispatcher(params, 25).invoke("id") reaches this
                // case and calls formatDeepLinkParam(params, "id"), with the captured Map as
                // params.
                return MessagingServiceKt.formatDeepLinkParam((Map) this.target, (String) p);
            case 26:
                // Kinds 25 and 26 both take a String argument; only the captured target, a Map or
                // a LyricsShareFragment, tells them apart.
                return LyricsShareFragment.showImage((LyricsShareFragment) this.target, (String) p);
            case 27:
                return UpgradeMoovBlackRouteKt.navOptions((NavController) this.target, (NavOptionsBuilder) p);
            case 28:
                return LazyColumnExtKt.drawFadingEdge((Brush) this.target, (ContentDrawScope) p);
            default:
                // Any kind outside 0 to 28 reaches this branch, which expects a
                // FavouriteAudioDao_Impl target and an SQLiteConnection argument.
                return FavouriteAudioDao_Impl.executeOnConnection((FavouriteAudioDao_Impl) this.target, (SQLiteConnection) p);
        }
    }

    /**
     * Both fields are final and set only here, so an instance cannot be pointed at another target
     * or kind after creation.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
