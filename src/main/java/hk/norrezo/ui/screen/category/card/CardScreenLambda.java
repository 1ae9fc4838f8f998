/*
 * Adapts a two-argument Compose callback, the composer and the change flags, to one of two
 * CardScreenKt bodies, and passes along the stored card state and action callback.
 */
package hk.norrezo.ui.screen.category.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardScreenLambda implements Function2 {
    // Selects which composable body this lambda dispatches to.
    public final int kind;
    public final CardUiState state;
    public final Function0 onAction;

    public CardScreenLambda(CardUiState cardUiState, Function0 onAction, int kind) {
        this.kind = kind;
        this.state = cardUiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = kind;
        Composer composer = (Composer) o;
        // If the second argument is null, unboxing it throws NullPointerException; arguments of
        // any other types make the casts fail with ClassCastException.
        int changed = (Integer) o1;
        switch (selected) {
            case 0:
                return CardScreenKt.CardScreen$lambda$21(this.state, this.onAction, composer, changed);
            default:
                return CardScreenKt.cardScreenSecondaryLambda(this.state, this.onAction, composer, changed);
        }
    }
}
