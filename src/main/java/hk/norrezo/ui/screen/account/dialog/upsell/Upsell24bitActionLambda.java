/*
 * Turns one click handler and one UI state into a no-argument callback for one of the screen's
 * four keys. The kind value picks the key.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Upsell24bitActionLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Upsell24bitUiState uiState;

    public Upsell24bitActionLambda(Function1 action, Upsell24bitUiState uiState, int kind) {
        this.kind = kind;
        this.action = action;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to the right, bottom and left keys, and any other value maps to the
        // middle key. The same action and uiState reach each handler.
        switch (this.kind) {
            case 0:
                return Upsell24bitScreenKt.rightKeyClick(this.action, this.uiState);
            case 1:
                return Upsell24bitScreenKt.bottomKeyClick(this.action, this.uiState);
            case 2:
                return Upsell24bitScreenKt.leftKeyClick(this.action, this.uiState);
            default:
                return Upsell24bitScreenKt.middleKeyClick(this.action, this.uiState);
        }
    }
}
