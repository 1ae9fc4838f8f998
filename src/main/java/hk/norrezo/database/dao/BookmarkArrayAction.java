/*
 * Pairs a BookmarkDao_Impl with an array of Bookmark values. When invoked with a SQLiteConnection,
 * selector 0 sends the array to the static bulk insert helper and every other selector sends it to
 * the bulk delete helper.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.Bookmark;

import kotlin.jvm.functions.Function1;

/* Runs a Bookmark array operation on a connection, chosen by selector. */
public final class BookmarkArrayAction implements Function1 {
    /**
     * The array reference is kept, not copied, so element changes made before invoke are what
     * reach the helper.
     */
    public final Bookmark[] bookmarks;
    public final BookmarkDao_Impl dao;
    public final int selector;

    public BookmarkArrayAction(BookmarkDao_Impl dao, Bookmark[] bookmarks, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.bookmarks = bookmarks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    Bookmark[] bookmarkArray = this.bookmarks;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return BookmarkDao_Impl.insertBookmarks(dao, bookmarkArray, connection);
                }
            default:
                {
                    Bookmark[] bookmarkArray = this.bookmarks;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return BookmarkDao_Impl.deleteBookmarks(dao, bookmarkArray, connection);
                }
        }
    }
}
