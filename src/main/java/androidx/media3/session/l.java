/*
 * Carries four values that one object can hand to any of three callback shapes: a listener
 * consumer, a remote session task and a legacy session task. Each interface method casts the
 * fields to the types its static target expects and passes them on, with its own argument last.
 * What each field holds depends on which method the creator means to be called, so an instance
 * works only with the method whose casts match what was stored; any other cast fails with
 * ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class l implements Consumer, MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final Object a;
    public final Object c;
    public final Object d;
    public final Object b;

    /**
     * Stores the arguments in order into a, b, c, d; the field declarations above are listed in a
     * different order, but that does not change this mapping.
     */
    public l(Object obj, Object obj2, Object obj3, Object obj4) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
        this.d = obj4;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback) this.a, (String) this.b, (List) this.c, (MediaLibraryService.LibraryParams) this.d, (MediaBrowser.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession twowayInterface, int i) throws RemoteException {
        MediaControllerImplBase.t0((MediaControllerImplBase) this.a, (MediaController.ProgressListener) this.b, (SessionCommand) this.c, (Bundle) this.d, twowayInterface, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.m((MediaSessionLegacyStub) this.a, (SessionCommand) this.b, (Bundle) this.c, (ResultReceiver) this.d, controllerInfo);
    }
}
