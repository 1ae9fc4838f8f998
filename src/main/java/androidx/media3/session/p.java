/*
 * Wraps one controller and a selector a so that a single class can act as a controller listener
 * consumer, a player listener event or a remote session task. Each method looks up the selector in
 * its own table and calls a static method on MediaControllerImplBase, passing the controller first
 * and then the method's own arguments. The tables overlap, so a value picked for one method still
 * produces some call if another method is used. For example, selector 3 makes run call B, but
 * accept would call u and invoke would call n0.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class p implements ListenerSet.Event, Consumer, MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;

    /**
     * The selector is the second argument; the controller is kept as the first argument of every
     * call below.
     */
    public p(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.a = i;
        this.b = mediaControllerImplBase;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        // Only 1, 2 and 19 have their own targets (W0, L and H0). Every other value, including 0
        // and 3 to 18, reaches u.
        switch (this.a) {
            case 1:
                MediaControllerImplBase.W0(this.b, (MediaController.Listener) listener);
                return;
            case 2:
                MediaControllerImplBase.L(this.b, (MediaController.Listener) listener);
                return;
            case 19:
                MediaControllerImplBase.H0(this.b, (MediaController.Listener) listener);
                return;
            default:
                MediaControllerImplBase.u(this.b, (MediaController.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Only selector 0 reaches v; any other value, such as 1 or 19, reaches n0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.v(this.b, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.n0(this.b, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession twowayInterface, int i) throws RemoteException {
        // Selectors 3 to 16 each map to a distinct static method with the same argument shape: the
        // controller, the session binder and the sequence int. Values below 3 or above 16 all
        // reach n.
        switch (this.a) {
            case 3:
                MediaControllerImplBase.B(this.b, twowayInterface, i);
                return;
            case 4:
                MediaControllerImplBase.S(this.b, twowayInterface, i);
                return;
            case 5:
                MediaControllerImplBase.f(this.b, twowayInterface, i);
                return;
            case 6:
                MediaControllerImplBase.Q0(this.b, twowayInterface, i);
                return;
            case 7:
                MediaControllerImplBase.C(this.b, twowayInterface, i);
                return;
            case 8:
                MediaControllerImplBase.r(this.b, twowayInterface, i);
                return;
            case 9:
                MediaControllerImplBase.z(this.b, twowayInterface, i);
                return;
            case 10:
                MediaControllerImplBase.K(this.b, twowayInterface, i);
                return;
            case 11:
                MediaControllerImplBase.k(this.b, twowayInterface, i);
                return;
            case 12:
                MediaControllerImplBase.q1(this.b, twowayInterface, i);
                return;
            case 13:
                MediaControllerImplBase.m0(this.b, twowayInterface, i);
                return;
            case 14:
                MediaControllerImplBase.L0(this.b, twowayInterface, i);
                return;
            case 15:
                MediaControllerImplBase.s(this.b, twowayInterface, i);
                return;
            case 16:
                MediaControllerImplBase.Z0(this.b, twowayInterface, i);
                return;
            default:
                MediaControllerImplBase.n(this.b, twowayInterface, i);
                return;
        }
    }
}
