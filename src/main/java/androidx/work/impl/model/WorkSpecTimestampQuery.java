/*
 * Binds a string and a long timestamp, and when invoked with a SQLiteConnection calls s, y or w
 * with them, depending on kind.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecTimestampQuery implements Function1 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final long timestamp;
    public final String value;

    /**
     * Parameters arrive as kind, string and timestamp, but each target receives the string before
     * the timestamp.
     */
    public WorkSpecTimestampQuery(int kind, String value, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.s(this.value, this.timestamp, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.y(this.value, this.timestamp, (SQLiteConnection) obj);
            // Kind 2 and all other values reach w.
            default:
                return WorkSpecDao_Impl.w(this.value, this.timestamp, (SQLiteConnection) obj);
        }
    }
}
