/*
 * Adapts a RunResultFragment into a two-argument Compose content function: invoke unboxes the
 * changed-flags Integer and passes the fragment, the Composer and those flags to one of two static
 * fragment methods chosen by lambdaId.
 */
package com.ralvolin.moov.activities.running.ui.result;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FragmentComposeLambda implements Function2 {
    public final int lambdaId;
    public final RunResultFragment fragment;

    public FragmentComposeLambda(RunResultFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int intValue = ((Integer) changed).intValue();
        RunResultFragment runResultFragment = this.fragment;
        // Only id 0 selects mainContent; every other id, not just 1, falls through to
        // overlayContent.
        switch (this.lambdaId) {
            case 0:
                return RunResultFragment.mainContent(runResultFragment, (Composer) composer, intValue);
            default:
                return RunResultFragment.overlayContent(runResultFragment, (Composer) composer, intValue);
        }
    }
}
