/*
 * Delivers a legacy-controller change to a MediaController.Listener. It binds the
 * MediaControllerImplLegacy and a ControllerInfo snapshot, and accept hands both, along with the
 * listener, to one of four static callbacks chosen by eventType.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class LegacyListenerConsumer implements Consumer {
    public final MediaControllerImplLegacy.ControllerInfo info;
    public final MediaControllerImplLegacy legacy;
    public final int eventType;

    public LegacyListenerConsumer(MediaControllerImplLegacy legacy, MediaControllerImplLegacy.ControllerInfo info, int eventType) {
        this.eventType = eventType;
        this.legacy = legacy;
        this.info = info;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        // Cases 0, 1 and 2 have their own callbacks, while 3 and any other value use
        // MediaControllerImplLegacy.n. The listener is cast to MediaController.Listener, so it
        // must be that type.
        switch (this.eventType) {
            case 0:
                MediaControllerImplLegacy.q(this.legacy, this.info, (MediaController.Listener) listener);
                return;
            case 1:
                MediaControllerImplLegacy.u(this.legacy, this.info, (MediaController.Listener) listener);
                return;
            case 2:
                MediaControllerImplLegacy.h(this.legacy, this.info, (MediaController.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.n(this.legacy, this.info, (MediaController.Listener) listener);
                return;
        }
    }
}
