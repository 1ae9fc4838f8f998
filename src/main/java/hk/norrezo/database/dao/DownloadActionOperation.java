/*
 * Keeps a DownloadActionDao_Impl and, given a SQLiteConnection, calls runAll for selector 0 or
 * runAllWithDownload for any other selector, passing the DAO and the connection.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a DownloadAction query on a connection, chosen by selector. */
public final class DownloadActionOperation implements Function1 {
    public final DownloadActionDao_Impl dao;
    public final int selector;

    public DownloadActionOperation(DownloadActionDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: return DownloadActionDao_Impl.runAll(dao, (SQLiteConnection) obj);
            // Any non-zero selector, such as 1 or -1, ends up here.
            default: return DownloadActionDao_Impl.runAllWithDownload(dao, (SQLiteConnection) obj);
        }
    }
}
