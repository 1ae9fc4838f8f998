/*
 * Carries a boolean and an int index so that one object can serve two roles: a Consumer applied to
 * a PlayerWrapper, or a remote task run once per controller callback. taskType is fixed at
 * construction and picks which PlayerListener helper run forwards to.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class BooleanIndexConsumer implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final boolean enabled;
    public final int index;
    public final int taskType;

    /**
     * The two-argument constructor always sets taskType to 0.
     */
    public BooleanIndexConsumer(int index, boolean enabled) {
        this.taskType = 0;
        this.index = index;
        this.enabled = enabled;
    }

    public BooleanIndexConsumer(boolean enabled, int index, int taskType) {
        this.taskType = taskType;
        this.enabled = enabled;
        this.index = index;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        // accept ignores taskType and always forwards enabled and index together with the
        // PlayerWrapper.
        MediaSessionStub.o(this.enabled, this.index, (PlayerWrapper) input);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controller, int seq) {
        // Type 0 goes to PlayerListener.r, and any other value goes to PlayerListener.k; both
        // receive the same index, flag and sequence number.
        switch (this.taskType) {
            case 0:
                MediaSessionImpl.PlayerListener.r(this.index, this.enabled, controller, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.k(this.index, this.enabled, controller, seq);
                return;
        }
    }
}
