/*
 * Binds a UI state to a three-argument function with a RowScope receiver, a Composer and Integer
 * flags. It then emits the content of one of four text buttons.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class Upsell24bitRowContent implements Function3 {
    public final int kind;
    public final Upsell24bitUiState uiState;

    public Upsell24bitRowContent(Upsell24bitUiState uiState, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Kinds 0, 1 and 2 give the middle, right and bottom button content, and any other value
        // gives the left. The uiState field is passed first, ahead of the three call arguments in
        // their call order. Null flags throw on unboxing.
        switch (this.kind) {
            case 0:
                return Upsell24bitScreenKt.middleTextButtonContent(this.uiState, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return Upsell24bitScreenKt.rightTextButtonContent(this.uiState, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return Upsell24bitScreenKt.bottomTextButtonContent(this.uiState, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
            default:
                return Upsell24bitScreenKt.leftTextButtonContent(this.uiState, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
