/*
 * Wraps another SessionTask so that it runs through one of two MediaSessionStub helpers, which
 * receive the inner task together with the session, the controller and the sequence number.
 */
package androidx.media3.session;

public final class SessionTaskDispatcher implements MediaSessionStub.SessionTask {
    public final MediaSessionStub.SessionTask task;
    public final int taskType;

    public SessionTaskDispatcher(MediaSessionStub.SessionTask task, int taskType) {
        this.taskType = taskType;
        this.task = task;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
        switch (this.taskType) {
            case 0:
                // Type 0 casts the session to MediaLibrarySessionImpl, so it applies only to
                // library sessions; all other types pass the plain session to k0.
                return MediaSessionStub.K(this.task, (MediaLibrarySessionImpl) sessionImpl, controller, sequenceNumber);
            default:
                return MediaSessionStub.k0(this.task, sessionImpl, controller, sequenceNumber);
        }
    }
}
