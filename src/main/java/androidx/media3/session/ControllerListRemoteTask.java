/*
 * Holds a List and the controller that owns it, so that a list-based request can be sent over the
 * IMediaSession binder once a sequence number has been assigned.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class ControllerListRemoteTask implements MediaControllerImplBase.RemoteSessionTask {
    public final MediaControllerImplBase controller;
    public final List items;
    public final int taskType;

    public ControllerListRemoteTask(int taskType, List items, MediaControllerImplBase controller) {
        this.taskType = taskType;
        this.controller = controller;
        this.items = items;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // Type 0 calls n1 and every other value calls J0. Both receive the same controller, list,
        // binder and sequence number, and a RemoteException from either reaches the caller of run.
        switch (this.taskType) {
            case 0:
                MediaControllerImplBase.n1(this.controller, this.items, iMediaSession, sequenceNumber);
                return;
            default:
                MediaControllerImplBase.J0(this.controller, this.items, iMediaSession, sequenceNumber);
                return;
        }
    }
}
