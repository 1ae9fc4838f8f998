/*
 * Pairs a set of session commands with a set of player commands and delivers both, in that order,
 * to either the controller stub's m or the session's I. Both interface methods use the same two
 * fields.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class n1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final SessionCommands a;
    public final Player.Commands b;

    public n1_2(SessionCommands sessionCommands, Player.Commands commands) {
        this.a = sessionCommands;
        this.b = commands;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.m(this.a, this.b, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.I(this.a, this.b, controllerCb, i);
    }
}
