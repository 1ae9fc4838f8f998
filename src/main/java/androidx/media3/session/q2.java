/*
 * Session task that sends a string, the session cast to a library session, the controller info and
 * an int to y0 when the selector is 0 and to q otherwise. It returns whatever that method returns.
 */
package androidx.media3.session;

public final class q2 implements MediaSessionStub.SessionTask {
    public final int a;
    public final String b;

    public q2(String str, int i) {
        this.a = i;
        this.b = str;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.a) {
            case 0:
                // A session that is not a MediaLibrarySessionImpl makes this cast throw before any
                // call is made.
                return MediaSessionStub.y0(this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.q(this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }
}
