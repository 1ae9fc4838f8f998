/*
 * Needs no captured state beyond the selector, because each target is a static DAO helper that
 * takes only the connection. Selectors 0 to 28 each name one helper across the bookmark,
 * collection playlist, content cache, debug log, download, favourite, nav args and play log DAOs,
 * and every other value runs the play logs delete helper. Helpers that return int are wrapped with
 * Integer.valueOf so the raw Function1 can return Object.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a connection-only DAO statement chosen by selector; int results are boxed. */
public final class DaoQueryDispatcher implements Function1 {
    /**
     * Fixed at construction, so one instance stands for one statement. Any value above 28 or below
     * 0 takes the default branch.
     */
    public final int selector;

    public DaoQueryDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The connection cast happens in each branch, so passing something other than a
        // SQLiteConnection throws ClassCastException before any helper runs.
        switch (this.selector) {
            case 0: return BookmarkDao_Impl.queryAllBookmarks((SQLiteConnection) obj);
            case 1: return BookmarkDao_Impl.observeAllBookmarks((SQLiteConnection) obj);
            // The boxed branches (2, 3, 10, 12, 13, 14, 17, 18, 19, 21, 22, 23 and 28) return an
            // Integer. For example, if countDownloads yields 5, selector 10 returns Integer 5,
            // which the caller must unbox.
            case 2: return Integer.valueOf(BookmarkDao_Impl.deleteAllBookmarks((SQLiteConnection) obj));
            case 3: return Integer.valueOf(CollectionPlaylistDao_Impl.queryCount((SQLiteConnection) obj));
            case 4: return ContentCacheDao_Impl.deleteAllCaches((SQLiteConnection) obj);
            case 5: return DebugLogDao_Impl.deleteAllLogsLambda((SQLiteConnection) obj);
            case 6: return DownloadActionDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 7: return DownloadDao_Impl.queryAllDownloads((SQLiteConnection) obj);
            case 8: return DownloadDao_Impl.observeAllDownloads((SQLiteConnection) obj);
            case 9: return DownloadDao_Impl.queryCompletedDownloads((SQLiteConnection) obj);
            case 10: return Integer.valueOf(DownloadDao_Impl.countDownloads((SQLiteConnection) obj));
            case 11: return DownloadDao_Impl.queryPendingDownloads((SQLiteConnection) obj);
            case 12: return Integer.valueOf(DownloadDao_Impl.deleteAllDownloads((SQLiteConnection) obj));
            case 13: return Integer.valueOf(DownloadDao_Impl.resetDownloadStatus((SQLiteConnection) obj));
            case 14: return Integer.valueOf(DownloadDao_Impl.countPendingDownloads((SQLiteConnection) obj));
            case 15: return DownloadPlaylistDao_Impl.runAllFlow((SQLiteConnection) obj);
            case 16: return FavouriteAudioDao_Impl.queryAllFavouriteAudios((SQLiteConnection) obj);
            case 17: return Integer.valueOf(FavouriteAudioDao_Impl.countFavouriteAudios((SQLiteConnection) obj));
            case 18: return Integer.valueOf(FavouriteAudioDao_Impl.deleteAllFavouriteAudios((SQLiteConnection) obj));
            case 19: return Integer.valueOf(FavouriteAudioDao_Impl.maxFavouriteAudioOrder((SQLiteConnection) obj));
            case 20: return FavouriteAudioDao_Impl.observeAllFavouriteAudios((SQLiteConnection) obj);
            case 21: return Integer.valueOf(FavouriteVideoDao_Impl.countFavouriteVideos((SQLiteConnection) obj));
            case 22: return Integer.valueOf(FavouriteVideoDao_Impl.deleteAllFavouriteVideos((SQLiteConnection) obj));
            case 23: return Integer.valueOf(FavouriteVideoDao_Impl.maxFavouriteVideoOrder((SQLiteConnection) obj));
            case 24: return FavouriteVideoDao_Impl.queryAllFavouriteVideos((SQLiteConnection) obj);
            case 25: return NavArgsDao_Impl.queryAllNavArgs((SQLiteConnection) obj);
            case 26: return NavArgsDao_Impl.deleteAllNavArgs((SQLiteConnection) obj);
            case 27: return PlayLogDao_Impl.deleteAllPlayLogs((SQLiteConnection) obj);
            case 28: return Integer.valueOf(PlayLogDao_Impl.countRows((SQLiteConnection) obj));
            // PlayLogsDao_Impl here and PlayLogDao_Impl in case 27 are separate classes. Selector
            // 29 and selector -1 both run this one.
            default: return PlayLogsDao_Impl.deleteAllPlayLogs((SQLiteConnection) obj);
        }
    }
}
