/*
 * Runnable that hands two ints and a player wrapper to one of two static methods, chosen by the
 * selector a.
 */
package androidx.media3.session;

public final class n2 implements Runnable {
    public final int a;
    public final int c;
    public final PlayerWrapper b;
    public final int d;

    /**
     * The third int is the selector. The first goes to c and the second to d, and both are passed
     * on in that order.
     */
    public n2(int i, int i2, int i3, PlayerWrapper playerWrapper) {
        this.a = i3;
        this.b = playerWrapper;
        this.c = i;
        this.d = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaSessionLegacyStub$3.b(this.c, this.d, this.b);
                break;
            default:
                MediaSessionLegacyStub$3.a(this.c, this.d, this.b);
                break;
        }
    }
}
