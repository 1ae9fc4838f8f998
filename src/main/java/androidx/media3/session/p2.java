/*
 * Captures a session stub and two ints and forwards them unchanged to one of three static methods,
 * one for each interface. There is no selector: the interface through which the object is called
 * decides whether C, Q or i0 runs. The ints always go out as b then c, matching the constructor's
 * order, and each method appends the arguments it receives.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class p2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask, Consumer {
    public final int c;
    public final int b;
    public final MediaSessionStub a;

    public p2(MediaSessionStub mediaSessionStub, int i, int i2) {
        this.a = mediaSessionStub;
        this.b = i;
        this.c = i2;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The consumer's argument must be a PlayerWrapper; any other type fails at the cast.
        MediaSessionStub.C(this.a, this.b, this.c, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.Q(this.a, this.b, this.c, playerWrapper, controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // Adds the controller info and the media item list after the wrapper.
        MediaSessionStub.i0(this.a, this.b, this.c, playerWrapper, controllerInfo, list);
    }
}
