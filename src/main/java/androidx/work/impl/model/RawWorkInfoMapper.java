/*
 * Captures a RawWorkInfoDao_Impl and a SQLiteConnection, then on each invoke hands both, together
 * with the ArrayMap argument, to one of two DAO statics chosen by kind.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoMapper implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final RawWorkInfoDao_Impl dao;
    public final SQLiteConnection connection;

    public RawWorkInfoMapper(RawWorkInfoDao_Impl dao, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RawWorkInfoDao_Impl.e(this.dao, this.connection, (ArrayMap) obj);
            // Every kind except 0, for instance 1, routes to RawWorkInfoDao_Impl.a with the same
            // arguments.
            default:
                return RawWorkInfoDao_Impl.a(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
