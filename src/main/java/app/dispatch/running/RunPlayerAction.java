/*
 * Zero-argument callback that holds a run player fragment and a selector and passes the fragment
 * to one of its static click handlers for play, pause, next, previous, stop or close, returning
 * that handler's result.
 */
package app.dispatch.running;

import hk.norrezo.running.impl.IRunPlayerFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the run player fragment's callbacks, chosen by {@code selector}.
 */
public final class RunPlayerAction implements Function0 {
    public final int selector;
    public final IRunPlayerFragment fragment;

    public RunPlayerAction(IRunPlayerFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 map to their own handler; 5 and every other value, including negatives,
        // run the close handler.
        switch (selector) {
            case 0:
                return IRunPlayerFragment.onPlayClick(fragment);
            case 1:
                return IRunPlayerFragment.onPauseClick(fragment);
            case 2:
                return IRunPlayerFragment.onNextClick(fragment);
            case 3:
                return IRunPlayerFragment.onPreviousClick(fragment);
            case 4:
                return IRunPlayerFragment.onStopClick(fragment);
            default:
                return IRunPlayerFragment.onCloseClick(fragment);
        }
    }
}
