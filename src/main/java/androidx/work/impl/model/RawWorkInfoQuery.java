/*
 * Holds a string, a RoomRawQuery and the DAO, and when invoked with a SQLiteConnection runs one of
 * three DAO statics on them, chosen by kind.
 */
package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoQuery implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String value;
    public final RoomRawQuery query;
    public final RawWorkInfoDao_Impl dao;

    /**
     * The fields are final, so the query and DAO bound here are reused unchanged by every later
     * invoke on this instance.
     */
    public RawWorkInfoQuery(String value, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl dao, int kind) {
        this.kind = kind;
        this.value = value;
        this.query = roomRawQuery;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RawWorkInfoDao_Impl.d(this.value, this.query, this.dao, (SQLiteConnection) obj);
            case 1:
                return RawWorkInfoDao_Impl.b(this.value, this.query, this.dao, (SQLiteConnection) obj);
            // Kind 2 and any other value that is neither 0 nor 1 reach c.
            default:
                return RawWorkInfoDao_Impl.c(this.value, this.query, this.dao, (SQLiteConnection) obj);
        }
    }
}
