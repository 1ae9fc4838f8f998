/*
 * Binds a string, a List and the work-spec DAO, then on invoke runs K, L or M with them and the
 * SQLiteConnection argument, chosen by kind.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecListQuery implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String value;
    public final List list;
    public final WorkSpecDao_Impl dao;

    /**
     * The list reference is stored, not copied, so any changes the caller makes to it before
     * invoke are seen by the target.
     */
    public WorkSpecListQuery(String value, List list, WorkSpecDao_Impl dao, int kind) {
        this.kind = kind;
        this.value = value;
        this.list = list;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.K(this.value, this.list, this.dao, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.L(this.value, this.list, this.dao, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.M(this.value, this.list, this.dao, (SQLiteConnection) obj);
        }
    }
}
