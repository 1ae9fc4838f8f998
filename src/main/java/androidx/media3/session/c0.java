/*
 * Queues work against a remote IMediaSession for a MediaControllerImplBase: run passes the
 * controller, the stored index and MediaItem, then the session and its int, to one of two static
 * MediaControllerImplBase methods chosen by a.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;

public final class c0 implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;
    /**
     * Passed through as given; no range check on the index happens here.
     */
    public final int c;
    public final MediaItem d;

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.a(this.b, this.c, this.d, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.p1(this.b, this.c, this.d, iMediaSession, i);
                return;
        }
    }

    /**
     * kind comes last; 0 picks a and any other value picks p1.
     */
    public c0(MediaControllerImplBase mediaControllerImplBase, int index, MediaItem mediaItem, int kind) {
        this.a = kind;
        this.b = mediaControllerImplBase;
        this.c = index;
        this.d = mediaItem;
    }
}
