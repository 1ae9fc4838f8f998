/*
 * Pairs a long value with taskType so it can be applied to a PlayerWrapper as a Consumer or sent
 * to a controller callback as a remote task; accept ignores taskType.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PositionConsumer implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final long positionMs;
    public final int taskType;

    /**
     * The parameter named timeValue is stored in positionMs and passed on unchanged by both
     * methods.
     */
    public PositionConsumer(long timeValue, int taskType) {
        this.taskType = taskType;
        this.positionMs = timeValue;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        MediaSessionStub.g0(this.positionMs, (PlayerWrapper) input);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controller, int seq) {
        // Type 0 calls PlayerListener.h and any other value calls t, each with the same value and
        // sequence number.
        switch (this.taskType) {
            case 0:
                MediaSessionImpl.PlayerListener.h(this.positionMs, controller, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.t(this.positionMs, controller, seq);
                return;
        }
    }
}
