/*
 * Captures a string and a WorkSpecDao_Impl, and when invoked with a SQLiteConnection passes all
 * three, in that order, to one of seven WorkSpecDao_Impl statics chosen by kind.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecKeyQuery implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String value;
    public final WorkSpecDao_Impl dao;

    /**
     * Both captured references are final and are read on every invoke, so the DAO given here is
     * the one used for all calls from this instance.
     */
    public WorkSpecKeyQuery(String value, WorkSpecDao_Impl dao, int kind) {
        this.kind = kind;
        this.value = value;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.N(this.value, this.dao, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.G(this.value, this.dao, (SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.Q(this.value, this.dao, (SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.P(this.value, this.dao, (SQLiteConnection) obj);
            case 4:
                return WorkSpecDao_Impl.J(this.value, this.dao, (SQLiteConnection) obj);
            case 5:
                return WorkSpecDao_Impl.m(this.value, this.dao, (SQLiteConnection) obj);
            // Kind 6 and every value outside 0 to 5 go to S.
            default:
                return WorkSpecDao_Impl.S(this.value, this.dao, (SQLiteConnection) obj);
        }
    }
}
