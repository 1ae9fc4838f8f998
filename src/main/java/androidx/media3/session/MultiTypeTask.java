/*
 * A single payload-holding object that implements six callback interfaces, so one instance can be
 * given to whichever dispatcher needs it. Each interface method casts payload to the type it
 * expects, so the payload given at construction must match the path that will call the object.
 * taskType only chooses between branches inside the three switching run overloads; accept, invoke
 * and the ControllerPlayerTask run ignore it.
 */
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class MultiTypeTask implements ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, MediaSessionStub.ControllerPlayerTask, Consumer {
    /**
     * Typed Object because its real type depends on taskType and on which method is called. For
     * example, it is a Rating for SessionTask type 7 and a VideoSize for the default
     * remote-controller branch.
     */
    public final Object payload;
    public final int taskType;

    public MultiTypeTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        MediaController.a((MediaController) this.payload, (MediaController.Listener) input);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.C((MediaControllerImplLegacy) this.payload, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
        // Type 7 reads payload as a Rating, and type 8 reads it as LibraryParams on a library
        // session. Any other value passes payload on to u0 as a nested ControllerPlayerTask.
        switch (this.taskType) {
            case 7:
                return MediaSessionStub.X((Rating) this.payload, sessionImpl, controller, sequenceNumber);
            case 8:
                return MediaSessionStub.T((MediaLibraryService.LibraryParams) this.payload, (MediaLibrarySessionImpl) sessionImpl, controller, sequenceNumber);
            default:
                return MediaSessionStub.u0((MediaSessionStub.ControllerPlayerTask) this.payload, sessionImpl, controller, sequenceNumber);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase controller) {
        // Type 1 expects a ConnectionState, and every other value expects a SessionPositionInfo.
        switch (this.taskType) {
            case 1:
                MediaControllerStub.d((ConnectionState) this.payload, controller);
                return;
            default:
                MediaControllerStub.p((SessionPositionInfo) this.payload, controller);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controller, int seq) {
        // Type 3 passes payload as the owning MediaSessionImpl, types 4 and 5 carry DeviceInfo and
        // Tracks, and every other value reads it as a VideoSize.
        switch (this.taskType) {
            case 3:
                MediaSessionImpl.s((MediaSessionImpl) this.payload, controller, seq);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.v((DeviceInfo) this.payload, controller, seq);
                return;
            case 5:
                MediaSessionImpl.PlayerListener.w((Tracks) this.payload, controller, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.o((VideoSize) this.payload, controller, seq);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
        // Here payload is itself a Consumer, which is handed to e0 along with the player wrapper
        // and the controller.
        MediaSessionStub.e0((Consumer) this.payload, player, controller);
    }
}
