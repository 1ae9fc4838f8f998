/*
 * Binds one PlayQueueItemDao_Impl into a Function1 that takes a connection and runs one of two
 * relation-loading helpers, chosen once at construction. The helper's result is returned
 * unchanged.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PlayQueueItemDaoCallback implements Function1 {
    /**
     * Index 0 runs loadItemsWithRelations; every other value runs loadQueueWithRelations.
     */
    public final int caseIndex;
    public final PlayQueueItemDao_Impl dao;

    public PlayQueueItemDaoCallback(PlayQueueItemDao_Impl dao, int caseIndex) {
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
                return PlayQueueItemDao_Impl.loadItemsWithRelations(dao, sqlConnection);
            }
            default: {
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return PlayQueueItemDao_Impl.loadQueueWithRelations(dao, sqlConnection);
            }
        }
    }
}
