/*
 * Binds a DAO and one AutoDownload so the pair can later run against whichever SQLiteConnection
 * invoke receives. Selector 0 calls the static insert helper and any other value calls the delete
 * helper; each helper is given the DAO, the entity and the connection.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.AutoDownload;

import kotlin.jvm.functions.Function1;

/* Runs a single-entity AutoDownload operation on a connection, chosen by selector. */
public final class AutoDownloadAction implements Function1 {
    public final AutoDownload download;
    public final AutoDownloadDao_Impl dao;
    public final int selector;

    public AutoDownloadAction(AutoDownloadDao_Impl dao, AutoDownload download, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.download = download;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    AutoDownload autoDownload = this.download;
                    // The argument must be a SQLiteConnection; any other type throws
                    // ClassCastException here, before the DAO helper runs.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return AutoDownloadDao_Impl.insertAutoDownload(dao, autoDownload, connection);
                }
            // Any selector but 0, such as 1 or -1, takes the delete path.
            default:
                {
                    AutoDownload autoDownload = this.download;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return AutoDownloadDao_Impl.deleteAutoDownload(dao, autoDownload, connection);
                }
        }
    }
}
