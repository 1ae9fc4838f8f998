/*
 * Carries a DAO and a ContentCache array until a SQLiteConnection is supplied. It then runs the
 * static bulk insert helper for selector 0 or the bulk delete helper for any other value, and
 * returns whatever that helper returns.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.ContentCache;

import kotlin.jvm.functions.Function1;

/* Runs a ContentCache array operation on a connection, chosen by selector. */
public final class ContentCacheArrayAction implements Function1 {
    /**
     * Stored by reference without copying, so changes to the elements before invoke reach the
     * helper. A null array is passed through unchecked here.
     */
    public final ContentCache[] caches;
    public final ContentCacheDao_Impl dao;
    public final int selector;

    public ContentCacheArrayAction(ContentCacheDao_Impl dao, ContentCache[] caches, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.caches = caches;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    ContentCache[] contentCacheArray = this.caches;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return ContentCacheDao_Impl.insertCaches(dao, contentCacheArray, connection);
                }
            default:
                {
                    ContentCache[] contentCacheArray = this.caches;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return ContentCacheDao_Impl.deleteCaches(dao, contentCacheArray, connection);
                }
        }
    }
}
