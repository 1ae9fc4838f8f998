/*
 * Lets a Handler be built with a plain Handler.Callback that forwards each Message to a static
 * method of the chosen handler class and returns that method's boolean as the handled result.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class a1_2 implements Handler.Callback {
    // Selects the handler: 0 for FlushCommandQueueHandler, otherwise ControllerCompatCallback.
    public final int a;
    /**
     * Cast to the class picked by a on every message, so a mismatched target throws
     * ClassCastException at the first message.
     */
    public final Object b;

    public a1_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.a) {
            case 0:
                return MediaControllerImplBase.FlushCommandQueueHandler.a((MediaControllerImplBase.FlushCommandQueueHandler) this.b, message);
            default:
                return MediaControllerImplLegacy.ControllerCompatCallback.a((MediaControllerImplLegacy.ControllerCompatCallback) this.b, message);
        }
    }
}
