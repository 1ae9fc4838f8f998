/*
 * Runnable that forwards a legacy library stub, controller info, a legacy browser result, a Bundle
 * and a string to one of three static methods. The selector is never a constructor argument. Each
 * constructor sets it itself, and Java picks the constructor from the static order of the String
 * and Bundle arguments and of the controller info. Whichever constructor was used, run always
 * passes the fields in the order b, d, e, f, c.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class q1 implements Runnable {
    public final MediaSession.ControllerInfo d;
    public final Bundle f;
    public final String c;
    public final int a;
    public final MediaBrowserServiceCompat.Result e;
    public final MediaLibraryServiceLegacyStub b;

    /**
     * Order controller, result, bundle, string sets the selector to 2, so run calls g.
     */
    public q1(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String str) {
        this.a = 2;
        this.b = mediaLibraryServiceLegacyStub;
        this.d = controllerInfo;
        this.e = result;
        this.f = bundle;
        this.c = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 0 is reached only through the constructor whose string precedes the bundle, and
        // case 1 only through the one that takes the string before the controller.
        switch (this.a) {
            case 0:
                MediaLibraryServiceLegacyStub.e(this.b, this.d, this.e, this.f, this.c);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.m(this.b, this.d, this.e, this.f, this.c);
                return;
            default:
                MediaLibraryServiceLegacyStub.g(this.b, this.d, this.e, this.f, this.c);
                return;
        }
    }

    /**
     * Order controller, result, string, bundle sets the selector to 0, so run calls e.
     */
    public q1(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, String str, Bundle bundle) {
        this.a = 0;
        this.b = mediaLibraryServiceLegacyStub;
        this.d = controllerInfo;
        this.e = result;
        this.c = str;
        this.f = bundle;
    }

    /**
     * The string comes directly after the stub, so this constructor sets the selector to 1, and
     * run calls m.
     */
    public q1(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String str, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle) {
        this.a = 1;
        this.b = mediaLibraryServiceLegacyStub;
        this.c = str;
        this.d = controllerInfo;
        this.e = result;
        this.f = bundle;
    }
}
