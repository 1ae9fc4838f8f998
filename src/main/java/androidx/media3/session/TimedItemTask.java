/*
 * Serves two separate call paths with one long value. As a SessionTask it pairs a MediaItem with
 * the value, and as a RemoteSessionTask it pairs a MediaControllerImplBase with it. Which cast
 * applies depends only on which run overload is called, so target must match the interface the
 * object is given to.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.MediaItem;

public final class TimedItemTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object target;
    public final long timeValue;

    public TimedItemTask(Object target, long timeValue) {
        this.target = target;
        this.timeValue = timeValue;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
        // Passes the item, the long value and the session context to h0 and returns its result.
        return MediaSessionStub.h0((MediaItem) this.target, this.timeValue, sessionImpl, controller, sequenceNumber);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // Sends the long value with the controller over the binder; a RemoteException propagates
        // to the caller.
        MediaControllerImplBase.R0((MediaControllerImplBase) this.target, this.timeValue, iMediaSession, sequenceNumber);
    }
}
