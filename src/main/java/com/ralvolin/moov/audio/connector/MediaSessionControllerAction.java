/*
 * Kotlin Function1 that binds a MediaSessionViewModel and an index; when called with a
 * MediaController, it runs the view-model callback that the index selects.
 */
package com.ralvolin.moov.audio.connector;

import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

/** Dispatches to one of several controller lambdas selected by index. */
public final class MediaSessionControllerAction implements Function1 {
    public final int index;
    public final MediaSessionViewModel viewModel;

    public MediaSessionControllerAction(MediaSessionViewModel mediaSessionViewModel, int index) {
        this.index = index;
        this.viewModel = mediaSessionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object controller) {
        // 0 runs updatePositionAction, 1 repeatAction, 2 syncWithController and 3
        // onTimelineChangedAction; every other value, negative or larger, runs
        // removeListenerAction. The argument is cast to MediaController, so any other type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return MediaSessionViewModel.updatePositionAction$lambda$4(this.viewModel, (MediaController) controller);
            case 1:
                return MediaSessionViewModel.repeatAction$lambda$11(this.viewModel, (MediaController) controller);
            case 2:
                return MediaSessionViewModel.syncWithController$lambda$1(this.viewModel, (MediaController) controller);
            case 3:
                return MediaSessionViewModel.onTimelineChangedAction$lambda$17(this.viewModel, (MediaController) controller);
            default:
                return MediaSessionViewModel.removeListenerAction$lambda$2(this.viewModel, (MediaController) controller);
        }
    }
}
