/*
 * A session task for library requests, keyed by a media id plus LibraryParams. run receives the
 * session, the requesting controller and a sequence number, and returns whatever the chosen
 * MediaSessionStub helper returns.
 */
package androidx.media3.session;

public final class LibrarySessionTask implements MediaSessionStub.SessionTask {
    public final String mediaId;
    public final MediaLibraryService.LibraryParams params;
    public final int taskType;

    public LibrarySessionTask(String mediaId, int taskType, MediaLibraryService.LibraryParams params) {
        this.taskType = taskType;
        this.mediaId = mediaId;
        this.params = params;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
        // sessionImpl is cast to MediaLibrarySessionImpl, so this task must run only on a library
        // session. Type 0 calls A, and all other values call J.
        switch (this.taskType) {
            case 0:
                return MediaSessionStub.A(this.mediaId, this.params, (MediaLibrarySessionImpl) sessionImpl, controller, sequenceNumber);
            default:
                return MediaSessionStub.J(this.mediaId, this.params, (MediaLibrarySessionImpl) sessionImpl, controller, sequenceNumber);
        }
    }
}
