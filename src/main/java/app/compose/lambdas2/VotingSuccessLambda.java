/*
 * Holds a voting-success UI state, a confirm callback and two ints. When invoked with a Composer
 * and an Integer, it forwards all of these to one of two VotingSuccessDialogKt functions chosen by
 * the switching field.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VotingSuccessUiState;
import hk.norrezo.feature.voting.dialog.VotingSuccessDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VotingSuccessLambda implements Function2 {
    public final int changedFirst;
    public final int changedSecond;
    public final Function0 onConfirm;
    /**
     * A value of 0 selects recomposeDialog; every other value, negatives included, selects
     * recomposeBody.
     */
    public final int switching;
    public final VotingSuccessUiState uiState;

    public VotingSuccessLambda(VotingSuccessUiState uiState, Function0 onConfirm, int changedFirst, int changedSecond, int switching) {
        this.switching = switching;
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.switching) {
            case 0:
                // obj2 is unboxed with intValue, so a null second argument throws
                // NullPointerException and a non-Integer throws ClassCastException before the
                // dialog code runs.
                result = VotingSuccessDialogKt.recomposeDialog(this.uiState, this.onConfirm, this.changedFirst, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            default:
                result = VotingSuccessDialogKt.recomposeBody(this.uiState, this.onConfirm, this.changedFirst, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
                return result;
        }
    }
}
