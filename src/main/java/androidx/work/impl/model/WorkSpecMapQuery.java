/*
 * Captures the work-spec DAO and a SQLiteConnection up front, so invoke receives only an ArrayMap
 * and passes all three to q or n depending on kind.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecMapQuery implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public WorkSpecMapQuery(WorkSpecDao_Impl dao, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.q(this.dao, this.connection, (ArrayMap) obj);
            // Any kind other than 0, such as 1 or 7, selects n.
            default:
                return WorkSpecDao_Impl.n(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
