/*
 * Runnable that holds three untyped values and a selector. When run, it casts the values to the
 * types required by one of six static targets across the library stub, library session, session
 * and session stub. The selector fixes those types, so the creator must store values that match
 * its case, or run throws ClassCastException.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class r1_2 implements Runnable {
    public final Object c;
    public final int a;
    public final Object d;
    public final Object b;

    /**
     * The selector is the second argument; the others are stored as b, c, d and passed on in that
     * order.
     */
    public r1_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 4 each have a fixed target and fixed casts.
        switch (this.a) {
            case 0:
                MediaLibraryServiceLegacyStub.c((MediaLibraryServiceLegacyStub) this.b, (MediaSession.ControllerInfo) this.c, (String) this.d);
                break;
            case 1:
                MediaLibraryServiceLegacyStub.o((ListenableFuture) this.b, (SettableFuture) this.c, (MediaItem) this.d);
                break;
            case 2:
                MediaLibrarySessionImpl.R((MediaLibrarySessionImpl) this.b, (MediaSession.ControllerInfo) this.c, (String) this.d);
                break;
            case 3:
                MediaSessionImpl.D((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c, (Runnable) this.d);
                break;
            case 4:
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler) this.b, (MediaSession.ControllerInfo) this.c, (KeyEvent) this.d);
                break;
            // The default label is placed before case 5, so any unlisted selector, such as 6 or
            // -1, runs the same MediaSessionStub.p call as 5.
            default:
            case 5:
                MediaSessionStub.p((MediaSessionImpl) this.b, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.c, (MediaSession.MediaItemsWithStartPosition) this.d);
                break;
        }
    }
}
