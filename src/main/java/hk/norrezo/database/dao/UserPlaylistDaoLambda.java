/*
 * Packs a string key and a UserPlaylistDao_Impl into a one-argument function over a
 * SQLiteConnection, so code that supplies the connection later can run the DAO body. invoke casts
 * its argument to SQLiteConnection and passes key, dao and connection to one of two static methods
 * on UserPlaylistDao_Impl, chosen by kind.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class UserPlaylistDaoLambda implements Function1 {
    // Selects which DAO body to run: 0 for the first, anything else for the second
    public final /* synthetic */ int kind;
    public final /* synthetic */ String key;
    public final /* synthetic */ UserPlaylistDao_Impl dao;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-connection argument fails here with ClassCastException before any DAO code
                // runs.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return UserPlaylistDao_Impl.runKeyedQuery(this.key, this.dao, connection);
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return UserPlaylistDao_Impl.runKeyedStatement(this.key, this.dao, connection2);
        }
    }

    /**
     * Parameters come as key, dao, kind, not in field order; for example (key, dao, 0) later runs
     * runKeyedQuery, and (key, dao, 1) runs runKeyedStatement.
     */
    public /* synthetic */ UserPlaylistDaoLambda(String str, UserPlaylistDao_Impl userPlaylistDao_Impl, int i) {
        this.kind = i;
        this.key = str;
        this.dao = userPlaylistDao_Impl;
    }
}
