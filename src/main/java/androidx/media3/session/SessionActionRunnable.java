/*
 * Defers one of four MediaSessionImpl actions so it can be posted to a handler; run passes the
 * bound session to the static helper picked by actionType.
 */
package androidx.media3.session;

public final class SessionActionRunnable implements Runnable {
    public final MediaSessionImpl impl;
    public final int actionType;

    public SessionActionRunnable(MediaSessionImpl impl, int actionType) {
        this.actionType = actionType;
        this.impl = impl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0, 1 and 2 map to m, u and c, and 3 and every other value go to l.
        switch (this.actionType) {
            case 0:
                MediaSessionImpl.m(this.impl);
                return;
            case 1:
                MediaSessionImpl.u(this.impl);
                return;
            case 2:
                MediaSessionImpl.c(this.impl);
                return;
            default:
                MediaSessionImpl.l(this.impl);
                return;
        }
    }
}
