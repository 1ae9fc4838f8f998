/*
 * Wraps one bitmap load in a Callable so it can be handed to an executor; loadType decides whether
 * source is read as a Uri or as a byte array.
 */
package androidx.media3.session;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoadCallable implements Callable {
    public final int loadType;
    public final Object source;

    public BitmapLoadCallable(Object source, int loadType) {
        this.loadType = loadType;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Type 0 casts source to Uri, and every other value casts it to byte[], so the source
        // given at construction must match the type.
        switch (this.loadType) {
            case 0:
                return SimpleBitmapLoader.a((Uri) this.source);
            default:
                return SimpleBitmapLoader.b((byte[]) this.source);
        }
    }
}
