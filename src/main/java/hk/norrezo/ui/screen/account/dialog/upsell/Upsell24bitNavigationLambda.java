/*
 * Dispatches one argument, by kind, to a navigation-option builder, a key filter or a dialog pop.
 * The cast in each branch needs the argument type that branch expects.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.Key;

import kotlin.jvm.functions.Function1;

public final class Upsell24bitNavigationLambda implements Function1 {
    public final int kind;

    public Upsell24bitNavigationLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 use the $click$2 helpers and kinds 2 and 3 use the $click$3 helpers, in
        // each case the PopUpToBuilder form first and then the NavOptionsBuilder form. Kind 4
        // passes a Key to ignoreKey, and every other value pops with a NavController, so a wrong
        // argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Upsell24bitViewModel$click$2.inclusivePopUpTo((PopUpToBuilder) arg);
            case 1:
                return Upsell24bitViewModel$click$2.popUpToRoute((NavOptionsBuilder) arg);
            case 2:
                return Upsell24bitViewModel$click$3.inclusivePopUpTo((PopUpToBuilder) arg);
            case 3:
                return Upsell24bitViewModel$click$3.popUpToRoute((NavOptionsBuilder) arg);
            case 4:
                return Upsell24bitScreenKt.ignoreKey((Key) arg);
            default:
                return Upsell24bitViewModel.popDialog((NavController) arg);
        }
    }
}
