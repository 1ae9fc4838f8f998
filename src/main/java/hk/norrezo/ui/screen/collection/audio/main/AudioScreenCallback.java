/*
 * Adapts a one-argument function to one of two audio screen events, picked by index, and forwards
 * both through the captured callback: index 0 passes a download-only filter flag and any other
 * index passes a SortBy choice.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import hk.norrezo.core.constant.SortBy;

import kotlin.jvm.functions.Function1;

public final class AudioScreenCallback implements Function1 {
    public final int index;
    public final Function1 callback;

    public AudioScreenCallback(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return AudioScreenKt.emitDownloadOnlyFilter(this.callback, ((Boolean) value).booleanValue());
            default:
                return AudioScreenKt.emitSortClick(this.callback, (SortBy) value);
        }
    }
}
