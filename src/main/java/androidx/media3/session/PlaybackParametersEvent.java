/*
 * Carries one PlaybackParameters value to three kinds of receiver: a PlayerWrapper through accept,
 * a Player.Listener through invoke, and a controller callback through run. Only invoke consults
 * otherType; accept and run always use the same target.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class PlaybackParametersEvent implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final PlaybackParameters parameters;
    public final int otherType;

    public PlaybackParametersEvent(int otherType, PlaybackParameters parameters) {
        this.otherType = otherType;
        this.parameters = parameters;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        // Hands the parameters and the PlayerWrapper to MediaSessionStub.r.
        MediaSessionStub.r(this.parameters, (PlayerWrapper) input);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Type 0 notifies through X, and all other values use k0.
        switch (this.otherType) {
            case 0:
                MediaControllerImplBase.X(this.parameters, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.k0(this.parameters, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controller, int seq) {
        MediaSessionImpl.PlayerListener.g(this.parameters, controller, seq);
    }
}
