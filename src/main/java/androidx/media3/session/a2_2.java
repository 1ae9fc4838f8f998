/*
 * Holds a PendingIntent and, when run for a controller callback and an int, passes all three to
 * one of two static MediaSessionImpl methods chosen by a.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class a2_2 implements MediaSessionImpl.RemoteControllerTask {
    /**
     * 0 selects q and any other value selects z; the constructor takes this before the
     * PendingIntent.
     */
    public final int a;
    public final PendingIntent b;

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
        switch (this.a) {
            case 0:
                MediaSessionImpl.q(this.b, cb, seq);
                return;
            default:
                MediaSessionImpl.z(this.b, cb, seq);
                return;
        }
    }

    public a2_2(int kind, PendingIntent pendingIntent) {
        this.a = kind;
        this.b = pendingIntent;
    }
}
