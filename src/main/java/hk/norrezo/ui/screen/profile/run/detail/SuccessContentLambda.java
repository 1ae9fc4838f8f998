/*
 * A three-argument function object holding one RunUiState.Success. invoke casts its arguments to a
 * BoxScope, a Composer and a boxed Integer. It then passes the success state and those values to
 * one of four header-content functions, picking the run detail screen or the run screen and
 * portrait or landscape according to kind.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.run.RunUiState;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;

import kotlin.jvm.functions.Function3;

public final class SuccessContentLambda implements Function3 {
    public final int kind;
    public final RunUiState.Success success;

    public SuccessContentLambda(RunUiState.Success success, int kind) {
        this.kind = kind;
        this.success = success;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RunUiState.Success success = this.success;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Kinds 0 and 1 are the detail screen's portrait and landscape variants, and 2 is the run
        // screen's portrait variant. Any other value gives the run screen's landscape variant.
        switch (this.kind) {
            case 0:
                return RunDetailScreenKt.portraitHeaderContent(success, boxScope, composer, intValue);
            case 1:
                return RunDetailScreenKt.landscapeHeaderContent(success, boxScope, composer, intValue);
            case 2:
                return RunScreenKt.portraitHeaderContent(success, boxScope, composer, intValue);
            default:
                return RunScreenKt.landscapeHeaderContent(success, boxScope, composer, intValue);
        }
    }
}
