/*
 * Needs no DAO instance, because every target is a static helper taking two strings and a
 * SQLiteConnection, across the auto download, bookmark content, bookmark and user playlist detail
 * DAOs. The stored strings are passed in first, second order for every selector.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a DAO query that takes two string values, chosen by selector. */
public final class StringArgAction implements Function1 {
    public final String first;
    public final String second;
    public final int selector;

    public StringArgAction(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 7 pick specific helpers. Selector 8 and any value outside 0 to 7 run the
        // user playlist detail delete helper, so selector 9, for example, deletes rather than
        // throwing.
        switch (this.selector) {
            case 0: return AutoDownloadDao_Impl.findByKeys(first, second, (SQLiteConnection) obj);
            case 1: return AutoDownloadDao_Impl.deleteByKeys(first, second, (SQLiteConnection) obj);
            case 2: return BookmarkContentDao_Impl.queryBookmarkContent(first, second, (SQLiteConnection) obj);
            case 3: return BookmarkDao_Impl.queryBookmarkByKey(first, second, (SQLiteConnection) obj);
            case 4: return BookmarkDao_Impl.deleteBookmarkByKey(first, second, (SQLiteConnection) obj);
            case 5: return BookmarkDao_Impl.countBookmarkByKey(first, second, (SQLiteConnection) obj);
            case 6: return BookmarkDao_Impl.observeBookmarkByKey(first, second, (SQLiteConnection) obj);
            case 7: return UserPlaylistDetailDao_Impl.queryDetailsByPlaylist(first, second, (SQLiteConnection) obj);
            default: return UserPlaylistDetailDao_Impl.deleteDetailsByPlaylist(first, second, (SQLiteConnection) obj);
        }
    }
}
