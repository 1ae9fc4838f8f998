/*
 * Packs a kind and five objects into a Runnable so a call into a session or library helper can be
 * posted and run later. run switches on a, casts b, c, d, e and f to the types its branch expects
 * and hands them to one static method: kind 0 goes to ConnectedControllersManager, 1 and 2 to
 * MediaLibraryServiceLegacyStub, 3 to MediaNotificationManager, and every other value to
 * SessionToken. Callers must pass objects in the order the chosen branch reads them, or run throws
 * ClassCastException.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object f;
    /**
     * The general constructor fills e as fourth and f as fifth, but branch 0 reads f before e.
     */
    public final Object e;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ConnectedControllersManager.b((ConnectedControllersManager) this.b, (ConnectedControllersManager.AsyncCommand) this.c, (AtomicBoolean) this.d, (ConnectedControllersManager.ConnectedControllerRecord) this.f, (AtomicBoolean) this.e);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.f((MediaLibraryServiceLegacyStub) this.b, (AtomicInteger) this.c, (ImmutableList) this.d, (ArrayList) this.e, (SettableFuture) this.f);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.q((MediaLibraryServiceLegacyStub) this.b, (AtomicReference) this.c, (MediaSession.ControllerInfo) this.d, (MediaLibraryService.LibraryParams) this.e, (ConditionVariable) this.f);
                return;
            case 3:
                MediaNotificationManager.e((MediaNotificationManager) this.b, (MediaSession) this.c, (String) this.d, (Bundle) this.e, (MediaController) this.f);
                return;
            default:
                SessionToken.a((Context) this.b, (String) this.c, (MediaSessionCompat.Token) this.d, (MediaControllerCompat) this.e, (SettableFuture) this.f);
                return;
        }
    }

    /**
     * For kinds other than 0 the argument order maps straight onto the call; for kind 3, first is
     * the manager, second the session, third the String, fourth the Bundle and fifth the
     * MediaController.
     */
    public a_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }

    /**
     * Kind 0 needs the record in f and the second AtomicBoolean in e, so this constructor stores
     * them that way; the general constructor with these arguments in this order would put the
     * record in e, where branch 0 casts to AtomicBoolean.
     */
    public a_2(ConnectedControllersManager connectedControllersManager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {
        this.a = 0;
        this.b = connectedControllersManager;
        this.c = asyncCommand;
        this.d = atomicBoolean;
        this.f = connectedControllerRecord;
        this.e = atomicBoolean2;
    }
}
