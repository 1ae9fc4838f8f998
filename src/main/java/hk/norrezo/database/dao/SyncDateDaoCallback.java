/*
 * Binds one SyncDateDao_Impl into a Function1 that takes a connection and runs one of two helpers,
 * chosen once at construction. The helper's result is returned unchanged.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SyncDateDaoCallback implements Function1 {
    /**
     * Index 0 runs loadAllOn; every other value runs observeAllOn.
     */
    public final int caseIndex;
    public final SyncDateDao_Impl dao;

    public SyncDateDaoCallback(SyncDateDao_Impl dao, int caseIndex) {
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
                return SyncDateDao_Impl.loadAllOn(dao, sqlConnection);
            }
            default: {
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return SyncDateDao_Impl.observeAllOn(dao, sqlConnection);
            }
        }
    }
}
