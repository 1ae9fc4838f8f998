/*
 * Wraps a target and an index as a Kotlin Function0 so one class can stand in for several
 * callbacks; invoke picks the call from the index each time.
 */
package com.ralvolin.moov.audio;

import hk.norrezo.database.model.PlayQueueItem;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of several no-argument lambdas selected by index. */
public final class MediaResolverInvoker implements Function0 {
    public final int index;
    public final Object target;

    public MediaResolverInvoker(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 2 need a MediaResolver target and any other index a PlayQueueItem; a
        // mismatched target throws ClassCastException.
        switch (this.index) {
            case 0:
                return MediaResolver._init_$lambda$0((MediaResolver) this.target);
            case 1:
                return MediaResolver._init_$lambda$1((MediaResolver) this.target);
            case 2:
                return MediaResolver._init_$lambda$2((MediaResolver) this.target);
            default:
                return QueueStorage$restore$2.toMediaId((PlayQueueItem) this.target);
        }
    }
}
