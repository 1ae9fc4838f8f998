/*
 * Single-argument callback that unboxes its Integer argument and passes it, with a stored run
 * player fragment, to the tempo, duration or mode selection handler.
 */
package app.dispatch.running;

import hk.norrezo.running.impl.IRunPlayerFragment;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of the run player fragment's index callbacks, chosen by {@code selector}.
 */
public final class RunPlayerIndexAction implements Function1 {
    public final int selector;
    public final IRunPlayerFragment fragment;

    public RunPlayerIndexAction(IRunPlayerFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException for every selector.
        int intValue = (Integer) arg;
        switch (this.selector) {
            case 0:
                return IRunPlayerFragment.onTempoSelected(fragment, intValue);
            case 1:
                return IRunPlayerFragment.onDurationSelected(fragment, intValue);
            // Selector 2 and any other value outside 0 and 1 run the mode handler.
            default:
                return IRunPlayerFragment.onModeSelected(fragment, intValue);
        }
    }
}
