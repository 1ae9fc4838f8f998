/*
 * Runnable that, when run, passes the stored controller to the static method V if the selector a
 * is 0, and to T for any other value.
 */
package androidx.media3.session;

public final class l0 implements Runnable {
    public final int a;
    public final MediaControllerImplBase b;

    public l0(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.a = i;
        this.b = mediaControllerImplBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.V(this.b);
                break;
            default:
                MediaControllerImplBase.T(this.b);
                break;
        }
    }
}
