/*
 * Sends a single Player.Commands value either to the controller stub's static f or to the
 * session's static M, depending on which task interface the caller uses. No selector is stored, so
 * each interface method has exactly one target.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class m1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands a;

    public m1_2(Player.Commands commands) {
        this.a = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.f(this.a, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.M(this.a, controllerCb, i);
    }
}
