/*
 * Executor whose execute hands each runnable to a static method of the owner object b. The
 * selector a decides both which method is used and which type b must have, so a mismatch throws
 * ClassCastException when execute runs.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class n_2 implements Executor {
    public final int a;
    public final Object b;

    public n_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Selectors 0 to 2 each name a specific owner type. Any other value, such as 3, treats b
        // as a MediaSessionImpl.
        switch (this.a) {
            case 0:
                MediaControllerHolder.a((MediaControllerHolder) this.b, runnable);
                break;
            case 1:
                MediaLibrarySessionImpl.U((MediaLibrarySessionImpl) this.b, runnable);
                break;
            case 2:
                MediaNotificationManager.b((MediaNotificationManager) this.b, runnable);
                break;
            default:
                MediaSessionImpl.J((MediaSessionImpl) this.b, runnable);
                break;
        }
    }
}
