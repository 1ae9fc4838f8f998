/*
 * Binds a VideoPlayerViewModel into a no-argument function that runs its ready check, retry or
 * release action depending on kind. Any value above 1 releases.
 */
package hk.norrezo.ui.screen.player.video;

import kotlin.jvm.functions.Function0;

public final class ViewModelLambda implements Function0 {
    public final int kind;
    /**
     * Handed to static VideoPlayerViewModel methods as their first argument.
     */
    public final VideoPlayerViewModel viewModel;

    public ViewModelLambda(VideoPlayerViewModel videoPlayerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = videoPlayerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VideoPlayerViewModel.checkReady(this.viewModel);
            case 1:
                return VideoPlayerViewModel.onRetry(this.viewModel);
            default:
                return VideoPlayerViewModel.onRelease(this.viewModel);
        }
    }
}
