/*
 * Holds the work-spec DAO and one WorkSpec, and when invoked with a SQLiteConnection forwards all
 * three to b for kind 0, or to t for any other kind.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecWriter implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;

    /**
     * The WorkSpec is kept by reference, so the target reads its state at invoke time rather than
     * at construction.
     */
    public WorkSpecWriter(WorkSpecDao_Impl dao, WorkSpec workSpec, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.workSpec = workSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.b(this.dao, this.workSpec, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.t(this.dao, this.workSpec, (SQLiteConnection) obj);
        }
    }
}
