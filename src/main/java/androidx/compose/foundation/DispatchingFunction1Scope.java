/*
 * Captures one int and two objects, and on invoke with a receiver forwards all four to one of
 * thirteen targets chosen by caseId, returning that target's result. The receiver may be a
 * placement or lazy layout scope, a text buffer, a SQLite connection or database, or a device
 * record, depending on the case. The two constructors differ only in whether the int comes second
 * or third. Both store the same three fields and take caseId explicitly, so the constructor used
 * does not choose the branch.
 */
package androidx.compose.foundation;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import hk.norrezo.core.api.model.DeviceMappingResponse;
import hk.norrezo.database.dao.BookmarkProfileDao_Impl;
import hk.norrezo.database.dao.LocalSearchDao_Impl;
import hk.norrezo.feature.voting.Top50UiState;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailViewModel;
import hk.norrezo.ui.screen.collection.main.MainScreenKt;
import hk.norrezo.ui.screen.collection.main.MainUiState;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistUiState;
import hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1Scope implements Function1 {
    public final int caseId;
    public final Object first;
    public final int value;
    public final Object second;

    /**
     * Int-second order; the caller still supplies caseId.
     */
    public DispatchingFunction1Scope(Object first, int value, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    /**
     * Object, object, int order; otherwise the same as the other constructor.
     */
    public DispatchingFunction1Scope(Object first, Object second, int value, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.caseId) {
            // first is a ScrollNode and second a Placeable, with value passed between them.
            case 0:
                return ScrollNode.a((ScrollNode) this.first, this.value, (Placeable) this.second, (Placeable.PlacementScope) receiver);
            // first is a Function1, second a LazyListMeasureResult, and the receiver a prefetch
            // result scope.
            case 1:
                return LazyListState$prefetchScope$1.a((Function1) this.first, this.value, (LazyListMeasureResult) this.second, (LazyLayoutPrefetchState.PrefetchResultScope) receiver);
            // first is a String and second a List, with the TextFieldBuffer receiver last.
            case 2:
                return ImeEditCommand_androidKt.b((String) this.first, (List) this.second, this.value, (TextFieldBuffer) receiver);
            // second must be a MutableObjectIntMap, and the receiver is the Composition.
            case 3:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.first, this.value, (MutableObjectIntMap) this.second, (Composition) receiver);
            // Room paging: first is the RoomRawQuery, second the paging source itself, and the
            // connection is the receiver.
            case 4:
                return LimitOffsetPagingSource.a((RoomRawQuery) this.first, (LimitOffsetPagingSource) this.second, this.value, (SQLiteConnection) receiver);
            // first is a String and second ContentValues, applied to the SupportSQLiteDatabase
            // receiver.
            case 5:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((String) this.first, this.value, (ContentValues) this.second, (SupportSQLiteDatabase) receiver);
            // Cases 6 and 7 both take a String, the int and the DAO instance, and run against the
            // SQLiteConnection passed as receiver.
            case 6:
                return BookmarkProfileDao_Impl.queryOrderBySequence((String) this.first, this.value, (BookmarkProfileDao_Impl) this.second, (SQLiteConnection) receiver);
            case 7:
                return LocalSearchDao_Impl.searchWithContentCache((String) this.first, this.value, (LocalSearchDao_Impl) this.second, (SQLiteConnection) receiver);
            // Cases 8, 10, 11 and the default build lazy grid or list content. Cases 10 and 11
            // pass value after second, while case 8 and the default pass it before second.
            case 8:
                return Top50PageKt.buildTop50Grid((Top50UiState) this.first, this.value, (Function1) this.second, (LazyGridScope) receiver);
            // The receiver here is a DeviceMappingResponse.Device rather than a scope.
            case 9:
                return DeviceDetailViewModel.disconnectWatchCallback((DeviceDetailViewModel) this.first, this.value, (Function1) this.second, (DeviceMappingResponse.Device) receiver);
            case 10:
                return MainScreenKt.populateMainList((Function1) this.first, (MainUiState) this.second, this.value, (LazyListScope) receiver);
            case 11:
                return BodyKt.addGridItems((PlaylistUiState.Success) this.first, (Function1) this.second, this.value, (LazyGridScope) receiver);
            // Any caseId outside 0 to 11 reaches this branch.
            default:
                return ArtistCategoryScreenKt.populateGrid((ArtistCategoryUiState) this.first, this.value, (Function1) this.second, (LazyGridScope) receiver);
        }
    }
}
