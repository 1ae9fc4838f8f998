/*
 * Async step that takes the LibraryResult produced by an earlier future and, together with the
 * captured controller, library session, string and params, passes it to the static Callback.a.
 * Whatever future that returns becomes the result of this step.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class o1_2 implements AsyncFunction {
    public final MediaSession.ControllerInfo a;
    public final MediaLibraryService.LibraryParams d;
    public final String c;
    public final MediaLibraryService.MediaLibrarySession b;

    /**
     * The session is the first argument but is stored in b, while the controller goes to a; the
     * call below passes them in the order a, b.
     */
    public o1_2(MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, MediaLibraryService.LibraryParams libraryParams) {
        this.a = controllerInfo;
        this.b = mediaLibrarySession;
        this.c = str;
        this.d = libraryParams;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        return MediaLibraryService.MediaLibrarySession.Callback.a(this.a, this.b, this.c, this.d, (LibraryResult) obj);
    }
}
