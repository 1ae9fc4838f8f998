/*
 * Defers one of two actions on a MediaControllerImplLegacy until a handler runs it: actionType 0
 * calls m, and every other value calls c.
 */
package androidx.media3.session;

public final class LegacyRunnable implements Runnable {
    public final MediaControllerImplLegacy legacy;
    public final int actionType;

    public LegacyRunnable(MediaControllerImplLegacy legacy, int actionType) {
        this.actionType = actionType;
        this.legacy = legacy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                MediaControllerImplLegacy.m(this.legacy);
                return;
            default:
                MediaControllerImplLegacy.c(this.legacy);
                return;
        }
    }
}
