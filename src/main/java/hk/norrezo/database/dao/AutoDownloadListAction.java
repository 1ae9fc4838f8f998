/*
 * Same shape as the single-entity action, but it carries a raw List. invoke hands the DAO, the
 * stored list and the connection argument to the static insert helper for selector 0 and to the
 * delete helper otherwise.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Runs a list-based AutoDownload operation on a connection, chosen by selector. */
public final class AutoDownloadListAction implements Function1 {
    public final AutoDownloadDao_Impl dao;
    /**
     * Raw List, so element types are not checked here. The constructor stores the reference
     * without copying, so changes made to that list before invoke are what the helper sees.
     */
    public final List list;
    public final int selector;

    public AutoDownloadListAction(AutoDownloadDao_Impl dao, List list, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    List list = this.list;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return AutoDownloadDao_Impl.insertAutoDownloads(dao, list, connection);
                }
            default:
                {
                    List list = this.list;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return AutoDownloadDao_Impl.deleteAutoDownloads(dao, list, connection);
                }
        }
    }
}
