/*
 * Packs a receiver and one payload into a single Function1 whose target is picked by an integer
 * index, covering insert, delete, update and lookup helpers across many DAO implementation
 * classes. The constructor stores two untyped values and the index. invoke casts those values and
 * its own argument to the parameter types of the chosen static helper and returns that helper's
 * result. Every value is held as Object, so a mismatch between the index and the stored types
 * shows up only at invoke time, as a ClassCastException.
 */
package hk.norrezo.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.DeleteLyricsArt;
import hk.norrezo.database.model.DeleteSyncAction;
import hk.norrezo.database.model.DeleteSyncDate;
import hk.norrezo.database.model.LyricsArt;
import hk.norrezo.database.model.NavArgs;
import hk.norrezo.database.model.PendingDeleteDownload;
import hk.norrezo.database.model.PlayLog;
import hk.norrezo.database.model.PlayLogs;
import hk.norrezo.database.model.PlayQueueItem;
import hk.norrezo.database.model.ProductHistory;
import hk.norrezo.database.model.ProfileCache;
import hk.norrezo.database.model.ProfileHistory;
import hk.norrezo.database.model.Rating;
import hk.norrezo.database.model.RatingAverage;
import hk.norrezo.database.model.RestoreDownload;
import hk.norrezo.database.model.SearchHistory;
import hk.norrezo.database.model.SplashAds;
import hk.norrezo.database.model.UpdateSyncDateLocal;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MixedDaoCallback implements Function1 {
    /**
     * Values 0 to 28 each select their own case. Any other value, including negatives and 29 or
     * above, runs the default SyncDateDao_Impl.deleteDates branch, so firstArg and secondArg must
     * then be a SyncDateDao_Impl and a DeleteSyncDate array.
     */
    public final int caseIndex;
    /**
     * Usually the DAO instance. For indexes 10, 25 and 27 it holds a String that becomes the
     * helper's first parameter.
     */
    public final Object firstArg;
    /**
     * Usually the payload, which may be an array, a List, a single model or a Date. For indexes 1,
     * 4 and 14 it is the SQLiteConnection, and for 25 and 27 it is the DAO instance.
     */
    public final Object secondArg;

    public MixedDaoCallback(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In most cases the incoming argument is the SQLiteConnection. For indexes 1, 4 and 14 it is
     * cast to ArrayMap and the connection comes from secondArg, so callers of those cases must
     * pass a map to invoke.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0:
                return FavouriteVideoDao_Impl.deleteVideosByIds((FavouriteVideoDao_Impl) firstArg, (String[]) secondArg, (SQLiteConnection) connection);
            case 1:
                // Example: new MixedDaoCallback(localSearchDao, conn, 1).invoke(map) calls
                // fetchContentCache(localSearchDao, conn, map); indexes 4 and 14 use the same
                // layout.
                return LocalSearchDao_Impl.fetchContentCache((LocalSearchDao_Impl) firstArg, (SQLiteConnection) secondArg, (ArrayMap) connection);
            case 2:
                return LyricsArtDao_Impl.insertLyricsArts((LyricsArtDao_Impl) firstArg, (LyricsArt[]) secondArg, (SQLiteConnection) connection);
            case 3:
                return LyricsArtDao_Impl.deleteLyricsArts((LyricsArtDao_Impl) firstArg, (DeleteLyricsArt[]) secondArg, (SQLiteConnection) connection);
            case 4:
                return NavArgsDao_Impl.fetchRelatedItems((NavArgsDao_Impl) firstArg, (SQLiteConnection) secondArg, (ArrayMap) connection);
            case 5:
                return NavArgsDao_Impl.insertNavArgsList((NavArgsDao_Impl) firstArg, (List) secondArg, (SQLiteConnection) connection);
            case 6:
                return NavArgsDao_Impl.insertNavArgs((NavArgsDao_Impl) firstArg, (NavArgs) secondArg, (SQLiteConnection) connection);
            case 7:
                return PendingDeleteDownloadDao_Impl.runInsertDownloads((PendingDeleteDownloadDao_Impl) firstArg, (PendingDeleteDownload[]) secondArg, (SQLiteConnection) connection);
            case 8:
                return PendingDeleteDownloadDao_Impl.runDeleteByDate((PendingDeleteDownloadDao_Impl) firstArg, (Date) secondArg, (SQLiteConnection) connection);
            case 9:
                return PlayLogDao_Impl.insertPlayLog((PlayLogDao_Impl) firstArg, (PlayLog) secondArg, (SQLiteConnection) connection);
            case 10:
                // No DAO instance travels here: the String in firstArg comes first and secondArg
                // must be a List.
                return PlayLogsDao_Impl.deletePlayLogsByIds((String) firstArg, (List) secondArg, (SQLiteConnection) connection);
            case 11:
                return PlayLogsDao_Impl.insertPlayLogs((PlayLogsDao_Impl) firstArg, (PlayLogs) secondArg, (SQLiteConnection) connection);
            case 12:
                return PlayQueueItemDao_Impl.insertItem((PlayQueueItemDao_Impl) firstArg, (PlayQueueItem) secondArg, (SQLiteConnection) connection);
            case 13:
                return PlayQueueItemDao_Impl.insertItems((PlayQueueItemDao_Impl) firstArg, (List) secondArg, (SQLiteConnection) connection);
            case 14:
                return PlayQueueItemDao_Impl.fetchRelatedItems((PlayQueueItemDao_Impl) firstArg, (SQLiteConnection) secondArg, (ArrayMap) connection);
            case 15:
                return ProductHistoryDao_Impl.insertHistories((ProductHistoryDao_Impl) firstArg, (ProductHistory[]) secondArg, (SQLiteConnection) connection);
            case 16:
                return ProfileCacheDao_Impl.insertCaches((ProfileCacheDao_Impl) firstArg, (ProfileCache[]) secondArg, (SQLiteConnection) connection);
            case 17:
                return ProfileHistoryDao_Impl.insertHistories((ProfileHistoryDao_Impl) firstArg, (ProfileHistory[]) secondArg, (SQLiteConnection) connection);
            case 18:
                return RatingAverageDao_Impl.insertAverage((RatingAverageDao_Impl) firstArg, (RatingAverage) secondArg, (SQLiteConnection) connection);
            case 19:
                return RatingDao_Impl.insertRating((RatingDao_Impl) firstArg, (Rating) secondArg, (SQLiteConnection) connection);
            case 20:
                return RestoreDownloadDao_Impl.insertDownloads((RestoreDownloadDao_Impl) firstArg, (List) secondArg, (SQLiteConnection) connection);
            case 21:
                return RestoreDownloadDao_Impl.insertDownload((RestoreDownloadDao_Impl) firstArg, (RestoreDownload) secondArg, (SQLiteConnection) connection);
            case 22:
                return SearchHistoryDao_Impl.insertHistories((SearchHistoryDao_Impl) firstArg, (SearchHistory[]) secondArg, (SQLiteConnection) connection);
            case 23:
                return SplashAdsDao_Impl.updateRead((SplashAdsDao_Impl) firstArg, (SplashAds.UpdateRead[]) secondArg, (SQLiteConnection) connection);
            case 24:
                return SplashAdsDao_Impl.insertAds((SplashAdsDao_Impl) firstArg, (SplashAds) secondArg, (SQLiteConnection) connection);
            case 25:
                // The usual order is swapped here: the String sits in firstArg and the
                // SplashAdsDao_Impl in secondArg. Index 27 uses the same layout with
                // SyncActionDao_Impl.
                return SplashAdsDao_Impl.loadAdsById((String) firstArg, (SplashAdsDao_Impl) secondArg, (SQLiteConnection) connection);
            case 26:
                return SyncActionDao_Impl.deleteActions((SyncActionDao_Impl) firstArg, (DeleteSyncAction[]) secondArg, (SQLiteConnection) connection);
            case 27:
                return SyncActionDao_Impl.loadActionsById((String) firstArg, (SyncActionDao_Impl) secondArg, (SQLiteConnection) connection);
            case 28:
                return SyncDateDao_Impl.updateLocalDate((SyncDateDao_Impl) firstArg, (UpdateSyncDateLocal) secondArg, (SQLiteConnection) connection);
            default:
                return SyncDateDao_Impl.deleteDates((SyncDateDao_Impl) firstArg, (DeleteSyncDate[]) secondArg, (SQLiteConnection) connection);
        }
    }
}
