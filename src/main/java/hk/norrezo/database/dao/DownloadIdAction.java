/*
 * Captures one int value and a DownloadDao_Impl. invoke passes that value first, then the DAO and
 * the SQLiteConnection argument, to the static query helper for selector 0, the observe helper for
 * 1, and the count helper otherwise.
 */
package hk.norrezo.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Runs a Download query taking an int value on a connection, chosen by selector. */
public final class DownloadIdAction implements Function1 {
    public final DownloadDao_Impl dao;
    public final int selector;
    /**
     * Passed to each of the three status helpers. Being a primitive int, it is copied at
     * construction, so a given instance always uses the same value.
     */
    public final int value;

    public DownloadIdAction(int value, DownloadDao_Impl dao, int selector) {
        this.selector = selector;
        this.value = value;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                {
                    DownloadDao_Impl downloadDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.queryByStatus(value, downloadDao, connection);
                }
            case 1:
                {
                    DownloadDao_Impl downloadDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.observeByStatus(value, downloadDao, connection);
                }
            // Reached by selector 2 and by any other value outside 0 and 1.
            default:
                {
                    DownloadDao_Impl downloadDao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return DownloadDao_Impl.countByStatus(value, downloadDao, connection);
                }
        }
    }
}
