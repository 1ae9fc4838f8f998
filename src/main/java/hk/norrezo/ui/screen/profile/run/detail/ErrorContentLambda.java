/*
 * A three-argument function object holding one RunUiState.Error; invoke casts its arguments to
 * PaddingValues, Composer and a boxed Integer, then passes the error and those values to one of
 * two errorContent functions chosen by the kind fixed at construction.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.run.RunUiState;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;

import kotlin.jvm.functions.Function3;

public final class ErrorContentLambda implements Function3 {
    public final int kind;
    public final RunUiState.Error error;

    public ErrorContentLambda(RunUiState.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RunUiState.Error error = this.error;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Kind 0 goes to the run detail screen; every other value, not only 1, falls through to
        // the run screen's errorContent.
        switch (this.kind) {
            case 0:
                return RunDetailScreenKt.errorContent(error, paddingValues, composer, intValue);
            default:
                return RunScreenKt.errorContent(error, paddingValues, composer, intValue);
        }
    }
}
