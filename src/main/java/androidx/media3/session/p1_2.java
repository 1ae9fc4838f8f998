/*
 * Runnable that passes a pending future and a legacy browser result to one of three static methods
 * of MediaLibraryServiceLegacyStub. The selector picks the method, and both values are always
 * passed in the same order.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.ListenableFuture;

public final class p1_2 implements Runnable {
    public final ListenableFuture b;
    public final MediaBrowserServiceCompat.Result c;
    public final int a;

    public p1_2(ListenableFuture listenableFuture, MediaBrowserServiceCompat.Result result, int i) {
        this.a = i;
        this.b = listenableFuture;
        this.c = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls d and 1 calls i. Selector 2, or any other value, calls p.
        switch (this.a) {
            case 0:
                MediaLibraryServiceLegacyStub.d(this.b, this.c);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.i(this.b, this.c);
                return;
            default:
                MediaLibraryServiceLegacyStub.p(this.b, this.c);
                return;
        }
    }
}
