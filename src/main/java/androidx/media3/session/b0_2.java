/*
 * Lets one object carry AudioAttributes both as a ListenerSet event, casting each listener to
 * Player.Listener, and as a task run once per controller callback with an int; both paths receive
 * the same stored value.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final AudioAttributes a;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaControllerImplBase.R(this.a, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.a(this.a, controllerCb, i);
    }

    public b0_2(AudioAttributes audioAttributes) {
        this.a = audioAttributes;
    }
}
