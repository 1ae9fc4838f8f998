/*
 * Carries one TrackSelectionParameters value so a single object can be fired through a
 * ListenerSet, where each listener is cast to Player.Listener, and can also be run as a task once
 * per controller callback with an int.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class a0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    /**
     * Set once in the constructor and handed unchanged to both paths.
     */
    public final TrackSelectionParameters a;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaControllerImplBase.d(this.a, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.e(this.a, controllerCb, i);
    }

    public a0_2(TrackSelectionParameters trackSelectionParameters) {
        this.a = trackSelectionParameters;
    }
}
