/*
 * Stores a target object, an optional payload and two flags for one of three callbacks. Each
 * callback casts c and d to its own types. The two constructors differ only in parameter order,
 * and the typed one matches what the remote run method casts.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

public final class n0_2 implements Consumer, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final boolean a;
    public final boolean b;
    public final Object c;
    public final Object d;

    /**
     * flagOne always lands in a and flagTwo in b, in this constructor and in the next one, so the
     * flags reach every target in the same order.
     */
    public n0_2(SessionPositionInfo target, boolean flagOne, boolean flagTwo, MediaSession.ControllerInfo data) {
        this.c = target;
        this.a = flagOne;
        this.d = data;
        this.b = flagTwo;
    }

    /**
     * Untyped form, used when c must later be a controller or a legacy stub and d a Bundle or
     * MediaItem; the wrong pairing fails only when the callback casts.
     */
    public n0_2(Object target, boolean flagOne, Object data, boolean flagTwo) {
        this.c = target;
        this.d = data;
        this.a = flagOne;
        this.b = flagTwo;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaControllerImplBase.q((MediaControllerImplBase) this.c, (Bundle) this.d, this.a, this.b, (MediaController.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb callback, int index) throws RemoteException {
        // Takes the position info, both flags and controller info from this object, then adds the
        // callback and index.
        MediaSessionImpl.p((SessionPositionInfo) this.c, this.a, this.b, (MediaSession.ControllerInfo) this.d, callback, index);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.c((MediaSessionLegacyStub) this.c, (MediaItem) this.d, this.a, this.b, controllerInfo);
    }
}
