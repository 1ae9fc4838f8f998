/*
 * Binds a DownloadDao_Impl and one Download entity. invoke takes a SQLiteConnection and forwards
 * all three to the static insert helper for selector 0, the update helper for 1, and the delete
 * helper for any other value.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.model.Download;

import kotlin.jvm.functions.Function1;

/* Runs a single-entity Download operation on a connection, chosen by selector. */
public final class DownloadEntityAction implements Function1 {
    public final DownloadDao_Impl dao;
    /**
     * Shared by all three branches. The reference is passed on unchanged, so the helper receives
     * the entity's state at the time invoke runs, not at construction.
     */
    public final Download download;
    public final int selector;

    public DownloadEntityAction(DownloadDao_Impl dao, Download download, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.download = download;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    Download download = this.download;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.insertDownload(dao, download, connection);
                }
            case 1:
                {
                    Download download = this.download;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.updateDownload(dao, download, connection);
                }
            // Selector 2 and every value outside 0 and 1 take the delete path.
            default:
                {
                    Download download = this.download;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.deleteDownload(dao, download, connection);
                }
        }
    }
}
