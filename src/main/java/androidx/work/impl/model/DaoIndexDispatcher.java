/*
 * Binds a string and an int at construction and, when invoked with a SQLiteConnection, passes both
 * with the connection to one of five static DAO methods chosen by kind.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import hk.norrezo.database.dao.UserPlaylistDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoIndexDispatcher implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final int number;
    public final String value;

    /**
     * This constructor takes the int first and the other takes the string first, so callers pick
     * one by argument types; both fill the same three fields.
     */
    public DaoIndexDispatcher(int number, String value, int kind) {
        this.kind = kind;
        this.number = number;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SystemIdInfoDao_Impl.a(this.value, this.number, (SQLiteConnection) obj);
            case 1:
                return SystemIdInfoDao_Impl.d(this.value, this.number, (SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.f(this.value, this.number, (SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.A(this.value, this.number, (SQLiteConnection) obj);
            // Any kind other than 0 to 3, such as 4 or -1, reaches updateById here.
            default:
                return UserPlaylistDao_Impl.updateById(this.value, this.number, (SQLiteConnection) obj);
        }
    }

    public DaoIndexDispatcher(String value, int number, int kind) {
        this.kind = kind;
        this.value = value;
        this.number = number;
    }
}
