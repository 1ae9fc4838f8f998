/*
 * Binds a MediaSessionImpl and one ControllerInfo into a Runnable, so that a per-controller action
 * can be posted and run later. actionType selects which of ten static helpers receives the pair.
 */
package androidx.media3.session;

public final class ControllerActionRunnable implements Runnable {
    public final MediaSessionImpl impl;
    public final MediaSession.ControllerInfo info;
    /**
     * This field is read only in run. Values 0 through 8 each have their own target, and every
     * other value takes the default branch.
     */
    public final int actionType;

    public ControllerActionRunnable(MediaSessionImpl impl, MediaSession.ControllerInfo info, int actionType) {
        this.actionType = actionType;
        this.impl = impl;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                // Only case 0 goes to ConnectedControllersManager; cases 1 to 8 and the default
                // all go to MediaSessionImpl helpers.
                ConnectedControllersManager.d(this.impl, this.info);
                return;
            case 1:
                MediaSessionImpl.L(this.impl, this.info);
                return;
            case 2:
                MediaSessionImpl.f(this.impl, this.info);
                return;
            case 3:
                MediaSessionImpl.j(this.impl, this.info);
                return;
            case 4:
                MediaSessionImpl.r(this.impl, this.info);
                return;
            case 5:
                MediaSessionImpl.y(this.impl, this.info);
                return;
            case 6:
                MediaSessionImpl.F(this.impl, this.info);
                return;
            case 7:
                MediaSessionImpl.n(this.impl, this.info);
                return;
            case 8:
                MediaSessionImpl.A(this.impl, this.info);
                return;
            default:
                MediaSessionImpl.k(this.impl, this.info);
                return;
        }
    }
}
