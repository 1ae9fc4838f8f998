/*
 * Binds one UserPlaylistDao_Impl into a Function1 that takes a connection and runs one of two
 * playlist-with-details helpers, chosen once at construction. The helper's result is returned
 * unchanged.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class UserPlaylistDaoCallback implements Function1 {
    /**
     * Index 0 runs loadPlaylistsWithDetailsOn; every other value runs
     * observePlaylistsWithDetailsOn.
     */
    public final int caseIndex;
    public final UserPlaylistDao_Impl dao;

    public UserPlaylistDaoCallback(UserPlaylistDao_Impl dao, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                // A non-connection argument throws ClassCastException here, before the DAO is
                // touched.
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return UserPlaylistDao_Impl.loadPlaylistsWithDetailsOn(dao, sqlConnection);
            }
            default: {
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return UserPlaylistDao_Impl.observePlaylistsWithDetailsOn(dao, sqlConnection);
            }
        }
    }
}
