/*
 * Runnable wrapping a ScheduledFuture: on run it passes the future to Futures.i when kind is 0 and
 * to Futures.b for any other kind.
 */
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureRunnable implements Runnable {
    public final ScheduledFuture future;
    public final int kind;

    public FutureRunnable(ScheduledFuture scheduledFuture, int kind) {
        this.kind = kind;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScheduledFuture scheduledFuture = this.future;
        // Negative or large kinds fall to the default branch.
        switch (this.kind) {
            case 0:
                Futures.i(scheduledFuture);
                break;
            default:
                Futures.b(scheduledFuture);
                break;
        }
    }
}
