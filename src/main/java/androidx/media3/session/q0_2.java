/*
 * Carries one boolean to one of three kinds of callback: a player-wrapper consumer, a player
 * listener event or a session-side remote task. The selector a chooses the target inside accept
 * and inside run, but invoke ignores it.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class q0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final boolean b;
    public final int a;

    /**
     * The boolean comes first and the selector second; in every target call the boolean is the
     * first argument.
     */
    public q0_2(boolean z, int i) {
        this.a = i;
        this.b = z;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Selector 4 calls s0 and 5 calls z. All other values, including those that run
        // recognises, reach U.
        switch (this.a) {
            case 4:
                MediaSessionStub.s0(this.b, (PlayerWrapper) obj);
                break;
            case 5:
                MediaSessionStub.z(this.b, (PlayerWrapper) obj);
                break;
            default:
                MediaSessionStub.U(this.b, (PlayerWrapper) obj);
                break;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Always calls K0, whatever the selector.
        MediaControllerImplBase.K0(this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb callback, int i) {
        // Selector 1 calls q and 2 calls n. Every other value, including 4 and 5, calls y.
        switch (this.a) {
            case 1:
                MediaSessionImpl.PlayerListener.q(this.b, callback, i);
                break;
            case 2:
                MediaSessionImpl.PlayerListener.n(this.b, callback, i);
                break;
            default:
                MediaSessionImpl.PlayerListener.y(this.b, callback, i);
                break;
        }
    }
}
