/*
 * Captures a String key and a UserPlaylistDetailDao_Impl. When invoked with a SQLiteConnection, it
 * calls the static load helper for selector 0 and the observe helper for any other value, passing
 * the key first, then the DAO, then the connection.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a keyed UserPlaylistDetail query on a connection, chosen by selector. */
public final class UserPlaylistDetailAction implements Function1 {
    public final UserPlaylistDetailDao_Impl dao;
    public final String key;
    public final int selector;

    /**
     * The key comes before the DAO in the parameter list, matching the argument order of the
     * static helpers it feeds.
     */
    public UserPlaylistDetailAction(String key, UserPlaylistDetailDao_Impl dao, int selector) {
        this.selector = selector;
        this.key = key;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    UserPlaylistDetailDao_Impl userPlaylistDetailDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return UserPlaylistDetailDao_Impl.loadDetails(key, userPlaylistDetailDao, connection);
                }
            default:
                {
                    UserPlaylistDetailDao_Impl userPlaylistDetailDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return UserPlaylistDetailDao_Impl.observeDetails(key, userPlaylistDetailDao, connection);
                }
        }
    }
}
