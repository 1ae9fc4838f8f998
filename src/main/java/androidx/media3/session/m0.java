/*
 * Carries a PlaybackException to one of four listener handlers or to a session-side remote task.
 * The selector a matters only for invoke.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class m0 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final PlaybackException b;
    public final int a;

    public m0(int i, PlaybackException playbackException) {
        this.a = i;
        this.b = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selectors 0 and 1 go to MediaControllerImplBase. Selector 2 and any other value go to
        // MediaControllerImplLegacy, so 3, 7 or -1 all reach b.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.N(this.b, (Player.Listener) obj);
                break;
            case 1:
                MediaControllerImplBase.o(this.b, (Player.Listener) obj);
                break;
            case 2:
                MediaControllerImplLegacy.i(this.b, (Player.Listener) obj);
                break;
            default:
                MediaControllerImplLegacy.b(this.b, (Player.Listener) obj);
                break;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.c(this.b, controllerCb, i);
    }
}
