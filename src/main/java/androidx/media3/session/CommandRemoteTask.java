/*
 * Packages a SessionCommand with its argument Bundle as a remote controller task, so the session
 * can run it once for each controller callback using that callback's sequence number.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class CommandRemoteTask implements MediaSessionImpl.RemoteControllerTask {
    public final Bundle args;
    public final SessionCommand command;
    public final int taskType;

    public CommandRemoteTask(int taskType, SessionCommand command, Bundle args) {
        this.taskType = taskType;
        this.command = command;
        this.args = args;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controller, int seq) throws RemoteException {
        // Type 0 routes to MediaSessionImpl.t and every other value routes to MediaSessionImpl.b;
        // a RemoteException from either passes up to the caller of run.
        switch (this.taskType) {
            case 0:
                MediaSessionImpl.t(this.command, this.args, controller, seq);
                return;
            default:
                MediaSessionImpl.b(this.command, this.args, controller, seq);
                return;
        }
    }
}
