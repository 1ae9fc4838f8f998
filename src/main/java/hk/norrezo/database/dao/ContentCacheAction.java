/*
 * Holds a String key and a ContentCacheDao_Impl. invoke passes the key, the DAO and the
 * SQLiteConnection argument to the static query helper for selector 0, and to the observe helper
 * for any other selector.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a keyed ContentCache query on a connection, chosen by selector. */
public final class ContentCacheAction implements Function1 {
    public final ContentCacheDao_Impl dao;
    public final String key;
    public final int selector;

    /**
     * Parameter order is key, DAO, selector. The static helpers also take the key before the DAO,
     * unlike the array actions, which put the DAO first.
     */
    public ContentCacheAction(String key, ContentCacheDao_Impl dao, int selector) {
        this.selector = selector;
        this.key = key;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    ContentCacheDao_Impl contentCacheDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return ContentCacheDao_Impl.queryCacheByKey(key, contentCacheDao, connection);
                }
            default:
                {
                    ContentCacheDao_Impl contentCacheDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return ContentCacheDao_Impl.observeCacheByKey(key, contentCacheDao, connection);
                }
        }
    }
}
