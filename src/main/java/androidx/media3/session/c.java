/*
 * Packs a kind and four objects into a Runnable so a call into one of several session classes can
 * be posted and run later. run switches on a, casts b, c, d and e to the types that branch expects
 * and passes them to one static method; kinds 0 to 9 each have their own branch and every other
 * value takes the default. The order in which b to e are passed differs by branch, so callers must
 * match it or run throws ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class c implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    /**
     * Branch 0 reads e before d and the default branch reads d before c, so these fields are not
     * always passed in declaration order.
     */
    public final Object e;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The record comes from e and the second AtomicBoolean from d, which is the order
                // the dedicated constructor below fills them in.
                ConnectedControllersManager.a((ConnectedControllersManager) this.b, (AtomicBoolean) this.c, (ConnectedControllersManager.ConnectedControllerRecord) this.e, (AtomicBoolean) this.d);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.b((MediaLibraryServiceLegacyStub) this.b, (MediaSession.ControllerInfo) this.c, (Bundle) this.d, (String) this.e);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.k((MediaLibraryServiceLegacyStub) this.b, (MediaSession.ControllerInfo) this.c, (MediaBrowserServiceCompat.Result) this.d, (String) this.e);
                return;
            case 3:
                MediaLibrarySessionImpl.T((MediaLibrarySessionImpl) this.b, (ListenableFuture) this.c, (MediaSession.ControllerInfo) this.d, (String) this.e);
                return;
            case 4:
                MediaNotificationManager.g((MediaNotificationManager) this.b, (MediaController) this.c, (String) this.d, (Bundle) this.e);
                return;
            case 5:
                MediaNotificationManager.h((MediaNotificationManager) this.b, (ListenableFuture) this.c, (MediaNotificationManager.MediaControllerListener) this.d, (MediaSession) this.e);
                return;
            case 6:
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) this.b, (AtomicInteger) this.c, (List) this.d, (ArrayList) this.e);
                return;
            case 7:
                MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) this.b, (AtomicReference) this.c, (MediaSession.ControllerInfo) this.d, (ConditionVariable) this.e);
                return;
            case 8:
                // Unlike branch 9, b here must be a MediaSessionImpl rather than a
                // MediaSessionStub.
                MediaSessionStub.z0((MediaSessionImpl) this.b, (SettableFuture) this.c, (Consumer) this.d, (ListenableFuture) this.e);
                return;
            case 9:
                MediaSessionStub.Z((MediaSessionStub) this.b, (MediaSession.ControllerInfo) this.c, (MediaSessionImpl) this.d, (IMediaController) this.e);
                return;
            default:
                // With the general constructor, second must be the MediaItemPlayerTask and third
                // the ControllerInfo, because c and d swap places at this call.
                MediaSessionStub.w0((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.d, (MediaSessionStub.MediaItemPlayerTask) this.c, (List) this.e);
                return;
        }
    }

    /**
     * Example: kind 4 with first a MediaNotificationManager, second a MediaController, third a
     * String and fourth a Bundle calls MediaNotificationManager.g with them in that order.
     */
    public c(int kind, Object first, Object second, Object third, Object fourth) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    /**
     * Fixes kind 0 and stores the record in e and the second AtomicBoolean in d, matching branch
     * 0; the general constructor with these arguments would leave the record in d, where branch 0
     * casts to AtomicBoolean.
     */
    public c(ConnectedControllersManager connectedControllersManager, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {
        this.a = 0;
        this.b = connectedControllersManager;
        this.c = atomicBoolean;
        this.e = connectedControllerRecord;
        this.d = atomicBoolean2;
    }
}
