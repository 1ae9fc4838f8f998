package com.ralvolin.moov.activities.running.ui.result;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Runs one of two fragment composables, selected by lambdaId.
 */
public final class FragmentComposeLambda implements Function2 {
    public final int lambdaId;
    public final RunResultFragment fragment;

    public FragmentComposeLambda(RunResultFragment runResultFragment, int i) {
        this.lambdaId = i;
        this.fragment = runResultFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        RunResultFragment runResultFragment = this.fragment;
        switch (this.lambdaId) {
            case 0:
                return RunResultFragment.mainContent(runResultFragment, (Composer) obj, intValue);
            // Every id other than 0 draws the overlay.
            default:
                return RunResultFragment.overlayContent(runResultFragment, (Composer) obj, intValue);
        }
    }
}
