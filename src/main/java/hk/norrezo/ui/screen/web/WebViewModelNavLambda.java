/*
 * Packs eleven navigation callbacks from the web view model into one one-argument function class,
 * chosen by the kind code given at construction. Each call casts the argument to the type its kind
 * expects and returns whatever the forwarded method returns. Nothing else is stored or changed
 * between calls.
 */
package hk.norrezo.ui.screen.web;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class WebViewModelNavLambda implements Function1 {
    // Selects which navigation callback this instance forwards to
    public final int kind;

    public WebViewModelNavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // The caller must pass the matching type: NavOptionsBuilder for kinds 0, 1, 3, 5 and 9,
        // NavController for 4, 6 and 7, and PopUpToBuilder for 2, 8 and the default. A mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WebViewModel$1$1.singleTopOptions((NavOptionsBuilder) argument);
            case 1:
                return WebViewModel$1$1.popUpToStartOptions((NavOptionsBuilder) argument);
            case 2:
                return WebViewModel$dismissAndGoFamilyPlan$1$1.inclusivePopUp((PopUpToBuilder) argument);
            case 3:
                return WebViewModel$dismissAndGoFamilyPlan$1$1.familyPlanNavOptions((NavOptionsBuilder) argument);
            case 4:
                return WebViewModel$loginSuccess$1$1$1.navigateAfterLogin((NavController) argument);
            case 5:
                return WebViewModel.dismissNavOptions((NavOptionsBuilder) argument);
            case 6:
                return WebViewModel.dismissNavigation((NavController) argument);
            case 7:
                return WebViewModel.closeNavigation((NavController) argument);
            case 8:
                return WebViewModel.dismissPopUpTo((PopUpToBuilder) argument);
            case 9:
                return WebViewModel.closeNavOptions((NavOptionsBuilder) argument);
            // Kind 10 and any value outside 0 to 9 reach this branch.
            default:
                return WebViewModel.closePopUpTo((PopUpToBuilder) argument);
        }
    }
}
