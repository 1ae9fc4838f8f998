/*
 * Holds a controller, an int value c and a selector a, and serves either as a listener event or as
 * a remote session task. Each of the two methods reads the same selector through its own table, so
 * one selector can reach different targets depending on which method is called. Selector 5, for
 * example, calls r0 from run but b0 from invoke.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int a;
    public final MediaControllerImplBase b;
    public final int c;

    /**
     * The second int is the selector and the first is the value that is passed on, so new o_2(42,
     * 3, c) stores c = 42 and a = 3.
     */
    public o_2(int i, int i2, MediaControllerImplBase mediaControllerImplBase) {
        this.a = i2;
        this.b = mediaControllerImplBase;
        this.c = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Mapping: 3 to U0, 4 to B0, 6 to E, 7 to g1 and 9 to S0. Selectors 5 and 8, and any other
        // value including 0 to 2, fall through to b0.
        switch (this.a) {
            case 3:
                MediaControllerImplBase.U0(this.b, this.c, (Player.Listener) listener);
                return;
            case 4:
                MediaControllerImplBase.B0(this.b, this.c, (Player.Listener) listener);
                return;
            case 5:
            case 8:
            default:
                MediaControllerImplBase.b0(this.b, this.c, (Player.Listener) listener);
                return;
            case 6:
                MediaControllerImplBase.E(this.b, this.c, (Player.Listener) listener);
                return;
            case 7:
                MediaControllerImplBase.g1(this.b, this.c, (Player.Listener) listener);
                return;
            case 9:
                MediaControllerImplBase.S0(this.b, this.c, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession twowayInterface, int i) throws RemoteException {
        // Mapping: 0 to g, 1 to b, 2 to U, 5 to r0 and 8 to t. Every other selector, including
        // those the listener table above handles, goes to Y0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.g(this.b, this.c, twowayInterface, i);
                return;
            case 1:
                MediaControllerImplBase.b(this.b, this.c, twowayInterface, i);
                return;
            case 2:
                MediaControllerImplBase.U(this.b, this.c, twowayInterface, i);
                return;
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            default:
                MediaControllerImplBase.Y0(this.b, this.c, twowayInterface, i);
                return;
            case 5:
                MediaControllerImplBase.r0(this.b, this.c, twowayInterface, i);
                return;
            case 8:
                MediaControllerImplBase.t(this.b, this.c, twowayInterface, i);
                return;
        }
    }
}
