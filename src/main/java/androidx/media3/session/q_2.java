/*
 * Holds a float, an owner object and a selector. The owner is used as a controller when called as
 * a remote session task and as a legacy stub when called as a legacy session task.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class q_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object b;
    public final int a;
    public final float c;

    /**
     * The float comes first and the selector second, so new q_2(1.5f, 1, ctrl) stores c = 1.5 and
     * a = 1, and run then calls f0.
     */
    public q_2(float f, int i, Object obj) {
        this.a = i;
        this.b = obj;
        this.c = f;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession twowayInterface, int i) throws RemoteException {
        // Selector 0 calls i1 and 1 calls f0. Selector 2 and any other value share the call to P.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.i1((MediaControllerImplBase) this.b, this.c, twowayInterface, i);
                break;
            case 1:
                MediaControllerImplBase.f0((MediaControllerImplBase) this.b, this.c, twowayInterface, i);
                break;
            case 2:
            default:
                MediaControllerImplBase.P((MediaControllerImplBase) this.b, this.c, twowayInterface, i);
                break;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.z((MediaSessionLegacyStub) this.b, this.c, controllerInfo);
    }
}
