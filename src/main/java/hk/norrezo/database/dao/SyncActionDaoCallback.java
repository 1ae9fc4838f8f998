/*
 * Wraps one batch of SyncAction rows as a Function1 that takes a connection, for later execution
 * against the database. The constructor fixes the DAO, the array and an index. Each invoke casts
 * its argument to SQLiteConnection and forwards all three to one of two SyncActionDao_Impl static
 * helpers, returning that helper's result.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.SyncAction;

import kotlin.jvm.functions.Function1;

public final class SyncActionDaoCallback implements Function1 {
    /**
     * Index 0 routes to insertActions; every other value, for example 1 or -1, routes to
     * updateActions.
     */
    public final int caseIndex;
    public final SyncActionDao_Impl dao;
    public final SyncAction[] actions;

    public SyncActionDaoCallback(SyncActionDao_Impl dao, SyncAction[] actions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (caseIndex) {
            case 0: {
                SyncAction[] items = actions;
                // Any argument other than an SQLiteConnection throws ClassCastException here; the
                // connection is only passed on.
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return SyncActionDao_Impl.insertActions(dao, items, sqlConnection);
            }
            default: {
                SyncAction[] items = actions;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                return SyncActionDao_Impl.updateActions(dao, items, sqlConnection);
            }
        }
    }
}
