/*
 * Holds a work manager and a work id and, when invoked, passes both to one of two
 * CancelWorkRunnable helpers; the constructor used fixes which one, since the two constructors
 * differ only in argument order.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final int a;
    public final WorkManagerImpl c;
    public final String b;

    public b(WorkManagerImpl manager, String workId) {
        this.a = 0;
        this.c = manager;
        this.b = workId;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CancelWorkRunnable.h(this.c, this.b);
            default:
                return CancelWorkRunnable.a(this.c, this.b);
        }
    }

    public b(String workId, WorkManagerImpl manager) {
        this.a = 1;
        this.b = workId;
        this.c = manager;
    }
}
