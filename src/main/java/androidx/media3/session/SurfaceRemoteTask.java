/*
 * Bundles two objects with a width and height for either side of a surface exchange. accept
 * applies them to a PlayerWrapper from the session stub, and run sends them across the
 * IMediaSession binder from the controller. The Object fields are cast differently on each path.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.Surface;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class SurfaceRemoteTask implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final int height;
    /**
     * Holds a MediaSessionStub when the object is used through accept, and a
     * MediaControllerImplBase when it is used through run.
     */
    public final Object session;
    /**
     * Holds a Surface for accept and for run type 0, and a List for run's other types.
     */
    public final Object surface;
    public final int taskType;
    public final int width;

    public SurfaceRemoteTask(int width, Object session, Object surface, int height, int taskType) {
        this.taskType = taskType;
        this.session = session;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        MediaSessionStub.b((MediaSessionStub) this.session, (Surface) this.surface, this.width, this.height, (PlayerWrapper) input);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // Both branches receive the same width, height, binder and sequence number, and a
        // RemoteException propagates to the caller.
        switch (this.taskType) {
            case 0:
                MediaControllerImplBase.I((MediaControllerImplBase) this.session, (Surface) this.surface, this.width, this.height, iMediaSession, sequenceNumber);
                return;
            default:
                MediaControllerImplBase.W((MediaControllerImplBase) this.session, (List) this.surface, this.width, this.height, iMediaSession, sequenceNumber);
                return;
        }
    }
}
