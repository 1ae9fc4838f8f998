/*
 * Queues work against a remote IMediaSession for a SurfaceCallback: run passes the callback, the
 * two stored ints in order, then the session and its int, to one of two static SurfaceCallback
 * methods chosen by a.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class b1_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase.SurfaceCallback b;
    /**
     * c and d are passed as given, first then second, so swapping them at construction swaps them
     * at the call.
     */
    public final int c;
    public final int d;

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.a(this.b, this.c, this.d, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.SurfaceCallback.b(this.b, this.c, this.d, iMediaSession, i);
                return;
        }
    }

    /**
     * kind is the last parameter; 0 picks a and any other value picks b.
     */
    public b1_2(MediaControllerImplBase.SurfaceCallback surfaceCallback, int firstValue, int secondValue, int kind) {
        this.a = kind;
        this.b = surfaceCallback;
        this.c = firstValue;
        this.d = secondValue;
    }
}
