/*
 * Consumer that delivers a controller, two booleans and an int to each controller listener, using
 * m1 when the selector is 0 and c0 otherwise.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class r0_2 implements Consumer {
    public final boolean c;
    public final boolean d;
    public final int a;
    public final MediaControllerImplBase b;
    public final int e;

    /**
     * The last int is the selector and the int before it is the value passed on, so new r0_2(ctrl,
     * true, false, 7, 0) calls m1 with the ints as e = 7, a = 0.
     */
    public r0_2(MediaControllerImplBase mediaControllerImplBase, boolean z, boolean z2, int i, int i2) {
        this.a = i2;
        this.b = mediaControllerImplBase;
        this.c = z;
        this.d = z2;
        this.e = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.m1(this.b, this.c, this.d, this.e, (MediaController.Listener) listener);
                break;
            default:
                MediaControllerImplBase.c0(this.b, this.c, this.d, this.e, (MediaController.Listener) listener);
                break;
        }
    }
}
