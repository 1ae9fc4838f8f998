/*
 * Calls one of four static DownloadDao_Impl helpers with the stored DAO and the SQLiteConnection
 * argument. Selectors 0 and 2 go to the query helpers, 1 and 3 go to their observe counterparts,
 * and any other value also reaches the observe rows helper.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a Download query on a connection, chosen by selector. */
public final class DownloadOperation implements Function1 {
    public final DownloadDao_Impl dao;
    public final int selector;

    public DownloadOperation(DownloadDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: return DownloadDao_Impl.queryDownloadEntities(dao, (SQLiteConnection) obj);
            case 1: return DownloadDao_Impl.observeDownloadEntities(dao, (SQLiteConnection) obj);
            case 2: return DownloadDao_Impl.queryDownloadRows(dao, (SQLiteConnection) obj);
            default: return DownloadDao_Impl.observeDownloadRows(dao, (SQLiteConnection) obj);
        }
    }
}
