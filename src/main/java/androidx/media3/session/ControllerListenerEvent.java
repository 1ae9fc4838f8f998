/*
 * Turns a MediaControllerImplLegacy.ControllerInfo snapshot into a ListenerSet event, so the same
 * snapshot can be delivered to each registered Player.Listener. eventType picks which of thirteen
 * static notifiers in MediaControllerImplLegacy handles each listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ControllerListenerEvent implements ListenerSet.Event {
    /**
     * ListenerSet calls invoke once per listener, so every listener the event reaches is passed
     * this same reference.
     */
    public final MediaControllerImplLegacy.ControllerInfo controllerInfo;
    public final int eventType;

    public ControllerListenerEvent(MediaControllerImplLegacy.ControllerInfo info, int eventType) {
        this.eventType = eventType;
        this.controllerInfo = info;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The listener is cast to Player.Listener before dispatch. Values 0 through 11 each pick a
        // distinct notifier, while 12 and any unlisted value fall to MediaControllerImplLegacy.A.
        // An out-of-range type therefore still notifies instead of being ignored.
        switch (this.eventType) {
            case 0:
                MediaControllerImplLegacy.f(this.controllerInfo, (Player.Listener) listener);
                return;
            case 1:
                MediaControllerImplLegacy.k(this.controllerInfo, (Player.Listener) listener);
                return;
            case 2:
                MediaControllerImplLegacy.g(this.controllerInfo, (Player.Listener) listener);
                return;
            case 3:
                MediaControllerImplLegacy.t(this.controllerInfo, (Player.Listener) listener);
                return;
            case 4:
                MediaControllerImplLegacy.B(this.controllerInfo, (Player.Listener) listener);
                return;
            case 5:
                MediaControllerImplLegacy.j(this.controllerInfo, (Player.Listener) listener);
                return;
            case 6:
                MediaControllerImplLegacy.w(this.controllerInfo, (Player.Listener) listener);
                return;
            case 7:
                MediaControllerImplLegacy.a(this.controllerInfo, (Player.Listener) listener);
                return;
            case 8:
                MediaControllerImplLegacy.p(this.controllerInfo, (Player.Listener) listener);
                return;
            case 9:
                MediaControllerImplLegacy.o(this.controllerInfo, (Player.Listener) listener);
                return;
            case 10:
                MediaControllerImplLegacy.z(this.controllerInfo, (Player.Listener) listener);
                return;
            case 11:
                MediaControllerImplLegacy.d(this.controllerInfo, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.A(this.controllerInfo, (Player.Listener) listener);
                return;
        }
    }
}
