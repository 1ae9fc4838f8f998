/*
 * Packs two two-argument calls for the vote bottom sheet into one object. The constructor stores
 * the UI state, a callback and an id, and invoke passes them with its own two arguments, cast, to
 * one of two VoteBottomSheetKt functions.
 */
package hk.norrezo.feature.voting.bottomsheet;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VoteBottomSheetUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteBottomSheetLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 picks the content call, and every other value, negatives
     * included, picks the items call.
     */
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ VoteBottomSheetUiState uiState;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ VoteBottomSheetLambda(VoteBottomSheetUiState uiState, Function1 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; otherwise the cast or the
                // unboxing throws.
                return VoteBottomSheetKt.invokeVoteBottomSheetContent(this.uiState, this.callback, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VoteBottomSheetKt.invokeVoteItems(this.uiState, this.callback, (LazyListScope) obj, (Function0) obj2);
        }
    }
}
