/*
 * Routes one-argument callbacks for Compose UI helpers, a navigation disposal hook and Room DAO
 * operations through a single Function1 implementation. Each instance holds two values fixed at
 * construction, inspected and captured, plus an integer selector. On each call, invoke casts those
 * two values and the incoming argument to the types that the selector's target expects, then
 * forwards all three. The selector must match the types supplied, because a mismatch only fails
 * with ClassCastException when invoke runs, not at construction.
 */
package com.ralvolin.moov.activities.library

import android.view.View
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.bottomsheet.onHideCompleted
import hk.norrezo.core.ui.component.gridContent
import hk.norrezo.core.ui.component.invokeContent
import hk.norrezo.core.ui.scaffold.buildLazyColumnContent
import hk.norrezo.core.ui.scaffold.computeHeaderOffset
import hk.norrezo.core.ui.text.updateEditTextView
import hk.norrezo.database.dao.BadgeCacheDao_Impl
import hk.norrezo.database.dao.BookmarkContentDao_Impl
import hk.norrezo.database.dao.BookmarkDao_Impl
import hk.norrezo.database.dao.ContentCacheDao_Impl
import hk.norrezo.database.dao.DebugLogDao_Impl
import hk.norrezo.database.dao.DebugLogPagingSourceReader
import hk.norrezo.database.dao.DialogCacheDao_Impl
import hk.norrezo.database.dao.DownloadActionDao_Impl
import hk.norrezo.database.dao.DownloadDao_Impl
import hk.norrezo.database.dao.FavouriteAudioDao_Impl
import hk.norrezo.database.dao.FavouriteVideoDao_Impl
import hk.norrezo.database.model.BadgeCache
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.BookmarkContent
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.DebugLog
import hk.norrezo.database.model.DialogCache
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadContentKey
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteVideo
import java.util.Date
import kotlin.jvm.internal.Ref

// Shared one-argument callback; selector picks which captured call to run.
class SwitchDispatcher(@JvmField val inspected: Any?, @JvmField val captured: Any?, @JvmField val selector: Int) : Function1<Any?, Any?> {
    /**
     * The value parameter is the single argument from whoever runs the callback; its role depends
     * on the selector, for example a DisposableEffectScope for 0 or a SQLiteConnection for most
     * DAO slots.
     */
    override fun invoke(value: Any?): Any? {
        // Cases 0 to 28 are matched explicitly; every other Int, including negatives, falls
        // through to the else branch instead of being rejected.
        return when (selector) {
            // In slot 0 the activity and controller are known at construction, while the effect
            // scope arrives only when the callback runs.
            0 -> MainActivity.registerControllerDisposal(inspected as MainActivity, captured as NavHostController, value as DisposableEffectScope)
            // The argument here is a nullable Throwable, so this slot serves a completion callback
            // that receives the cause, if any, after the sheet hides.
            1 -> onHideCompleted(inspected as SheetState, captured as Function0<*>, value as Throwable?)
            // Slots 2 and 3 share the shape of content function, scroll state and scope, for grids
            // and lists respectively; swapping their selectors makes the state and scope casts
            // fail.
            2 -> gridContent(inspected as Function2<*, *, *>, captured as LazyGridState, value as LazyGridScope)
            3 -> invokeContent(inspected as Function2<*, *, *>, captured as LazyListState, value as LazyListScope)
            4 -> buildLazyColumnContent(inspected as Function1<*, *>, captured as Function3<*, *, *, *>, value as LazyListScope)
            // Slot 5 passes a mutable Ref.IntRef, so the target can write an int back into a
            // holder that the creator also keeps.
            5 -> computeHeaderOffset(inspected as Ref.IntRef, captured as MutableFloatState, value as Density)
            6 -> updateEditTextView(inspected as Function1<*, *>, captured as String, value as View)
            // From here on the call argument is usually a SQLiteConnection, and captured carries
            // the row, List or array the DAO method receives; a List<*> cast checks only that the
            // value is a List.
            7 -> BadgeCacheDao_Impl.insertLambda(inspected as BadgeCacheDao_Impl, captured as BadgeCache, value as SQLiteConnection)
            8 -> BadgeCacheDao_Impl.insertAllLambda(inspected as BadgeCacheDao_Impl, captured as List<*>, value as SQLiteConnection)
            9 -> BookmarkContentDao_Impl.insertAllLambda(inspected as BookmarkContentDao_Impl, captured as Array<out BookmarkContent>, value as SQLiteConnection)
            10 -> BookmarkDao_Impl.deleteByKeysLambda(inspected as BookmarkDao_Impl, captured as Array<out Key>, value as SQLiteConnection)
            11 -> BookmarkDao_Impl.insertLambda(inspected as BookmarkDao_Impl, captured as Bookmark, value as SQLiteConnection)
            12 -> ContentCacheDao_Impl.updateOffairLambda(inspected as ContentCacheDao_Impl, captured as Array<out ContentCache.UpdateOffair>, value as SQLiteConnection)
            13 -> ContentCacheDao_Impl.updateRefreshLambda(inspected as ContentCacheDao_Impl, captured as Array<out ContentCache.UpdateRefresh>, value as SQLiteConnection)
            14 -> ContentCacheDao_Impl.insertAllLambda(inspected as ContentCacheDao_Impl, captured as List<*>, value as SQLiteConnection)
            15 -> DebugLogDao_Impl.insertLogLambda(inspected as DebugLogDao_Impl, captured as DebugLog, value as SQLiteConnection)
            // Slot 16 puts the RoomRawQuery first and the DAO second, unlike the insert slots,
            // where the DAO is inspected.
            16 -> DebugLogPagingSourceReader.readLogRows(inspected as RoomRawQuery, captured as DebugLogDao_Impl, value as SQLiteConnection)
            17 -> DialogCacheDao_Impl.insertCachesLambda(inspected as DialogCacheDao_Impl, captured as Array<out DialogCache>, value as SQLiteConnection)
            // Slot 18 likewise takes the String as inspected and the DAO as captured.
            18 -> DialogCacheDao_Impl.findCacheByTagLambda(inspected as String, captured as DialogCacheDao_Impl, value as SQLiteConnection)
            // In the relationship-fetch slots (19, 24, 25 and else) the connection is fixed at
            // construction and the ArrayMap arrives as the call argument, the reverse of the other
            // DAO slots.
            19 -> DownloadActionDao_Impl.runFetchRelationship(inspected as DownloadActionDao_Impl, captured as SQLiteConnection, value as ArrayMap<*, *>)
            20 -> DownloadActionDao_Impl.runDeleteByDate(inspected as DownloadActionDao_Impl, captured as Date, value as SQLiteConnection)
            21 -> DownloadActionDao_Impl.runInsert(inspected as DownloadActionDao_Impl, captured as DownloadAction, value as SQLiteConnection)
            22 -> DownloadDao_Impl.deleteByKeyLambda(inspected as DownloadDao_Impl, captured as DownloadContentKey, value as SQLiteConnection)
            23 -> DownloadDao_Impl.insertAllLambda(inspected as DownloadDao_Impl, captured as List<*>, value as SQLiteConnection)
            24 -> DownloadDao_Impl.runFetchRelationship(inspected as DownloadDao_Impl, captured as SQLiteConnection, value as ArrayMap<*, *>)
            25 -> FavouriteAudioDao_Impl.runFetchRelationship(inspected as FavouriteAudioDao_Impl, captured as SQLiteConnection, value as ArrayMap<*, *>)
            26 -> FavouriteAudioDao_Impl.runInsert(inspected as FavouriteAudioDao_Impl, captured as FavouriteAudio, value as SQLiteConnection)
            27 -> FavouriteAudioDao_Impl.deleteByIdsLambda(inspected as FavouriteAudioDao_Impl, captured as Array<out String>, value as SQLiteConnection)
            // Slot 28 is the last explicit case; the FavouriteVideoDao_Impl relationship fetch
            // sits in else rather than under its own number, so it also runs for any selector
            // outside 0 to 28.
            28 -> FavouriteVideoDao_Impl.runInsert(inspected as FavouriteVideoDao_Impl, captured as FavouriteVideo, value as SQLiteConnection)
            else -> FavouriteVideoDao_Impl.runFetchRelationship(inspected as FavouriteVideoDao_Impl, captured as SQLiteConnection, value as ArrayMap<*, *>)
        }
    }

}
