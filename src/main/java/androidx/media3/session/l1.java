/*
 * Holds an int, a string and library params that can be sent either to a controller-side task or
 * to a session-side remote task. On the controller side the selector a chooses between two static
 * targets. On the session side the selector is ignored.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class l1 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final MediaLibraryService.LibraryParams d;
    public final int a;
    public final String b;
    public final int c;

    /**
     * The second int is the selector and the first is the value that is passed on, so new l1(5,
     * "x", 0, p) sets c = 5 and a = 0, and the controller run then calls l.
     */
    public l1(int i, String str, int i2, MediaLibraryService.LibraryParams libraryParams) {
        this.a = i2;
        this.b = str;
        this.c = i;
        this.d = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // The cast to MediaBrowserImplBase throws if the controller passed in is a plain
        // MediaControllerImplBase.
        switch (this.a) {
            case 0:
                MediaControllerStub.l(this.b, this.c, this.d, (MediaBrowserImplBase) mediaControllerImplBase);
                break;
            default:
                MediaControllerStub.a(this.b, this.c, this.d, (MediaBrowserImplBase) mediaControllerImplBase);
                break;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaLibrarySessionImpl.N(this.b, this.c, this.d, controllerCb, i);
    }
}
