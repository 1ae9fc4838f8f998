/*
 * Routes each buffer released by a ReorderingBufferQueue, with its time in microseconds, to a
 * static method of one of two reader classes, picked once at construction by the kind value.
 */
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;

public final class b implements ReorderingBufferQueue.OutputConsumer {
    // Selects which reader receives the buffer: 0 for UserDataReader, otherwise SeiReader.
    public final int a;
    public final Object b;

    public b(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long timeUs, ParsableByteArray parsableByteArray) {
        switch (this.a) {
            case 0:
                // The target must be a UserDataReader when kind is 0, or this cast throws
                // ClassCastException on the first consume.
                UserDataReader.a((UserDataReader) this.b, timeUs, parsableByteArray);
                return;
            default:
                SeiReader.a((SeiReader) this.b, timeUs, parsableByteArray);
                return;
        }
    }
}
