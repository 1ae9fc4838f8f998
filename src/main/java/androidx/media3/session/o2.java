/*
 * Runnable that passes a service and one of its sessions to the static d when the selector is 0,
 * and to c otherwise.
 */
package androidx.media3.session;

public final class o2 implements Runnable {
    public final int a;
    public final MediaSessionService b;
    public final MediaSession c;

    public o2(MediaSessionService mediaSessionService, MediaSession mediaSession, int i) {
        this.a = i;
        this.b = mediaSessionService;
        this.c = mediaSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaSessionService.d(this.b, this.c);
                break;
            default:
                MediaSessionService.c(this.b, this.c);
                break;
        }
    }
}
