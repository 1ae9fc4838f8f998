/*
 * Posts one teardown step as a Runnable. actionType decides how target is cast and which object is
 * stopped, so the target passed in must match that type.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class ReleaseRunnable implements Runnable {
    public final Object target;
    public final int actionType;

    public ReleaseRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                ((SequencedFutureManager) this.target).release();
                return;
            case 1:
                ((MediaController) this.target).release();
                return;
            case 2:
                MediaSessionService.b((MediaSessionService) this.target);
                return;
            // Any value other than 0 to 2 treats target as a HandlerThread and quits its looper,
            // which discards any messages still queued.
            default:
                ((HandlerThread) this.target).quit();
                return;
        }
    }
}
