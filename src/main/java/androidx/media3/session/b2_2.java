/*
 * Holds a SessionError and, when run for a controller callback and an int, passes all three to one
 * of three static MediaSessionImpl methods.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class b2_2 implements MediaSessionImpl.RemoteControllerTask {
    /**
     * 0 picks C, 1 picks B, and any other value, such as 2 or -1, falls through to g.
     */
    public final int a;
    public final SessionError b;

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        switch (this.a) {
            case 0:
                MediaSessionImpl.C(this.b, controllerCb, i);
                return;
            case 1:
                MediaSessionImpl.B(this.b, controllerCb, i);
                return;
            default:
                MediaSessionImpl.g(this.b, controllerCb, i);
                return;
        }
    }

    public b2_2(int kind, SessionError sessionError) {
        this.a = kind;
        this.b = sessionError;
    }
}
