/*
 * Adapts a one-argument function to one of two audio view model actions, picked by an index fixed
 * at construction, and casts the untyped argument to whatever that branch takes.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import hk.norrezo.core.constant.MediaId;

import kotlin.jvm.functions.Function1;

public final class AudioActionHandler implements Function1 {
    public final int index;
    public final AudioViewModel viewModel;

    public AudioActionHandler(AudioViewModel audioViewModel, int index) {
        this.index = index;
        this.viewModel = audioViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return AudioViewModel$onShuffle$1.buildMediaId(this.viewModel, (MediaId.Builder) value);
            default:
                // Any index other than 0 ends up here, so the argument must be a non-null Boolean
                // or unboxing throws.
                return AudioRouteKt.onFilterToggle(this.viewModel, ((Boolean) value).booleanValue());
        }
    }
}
