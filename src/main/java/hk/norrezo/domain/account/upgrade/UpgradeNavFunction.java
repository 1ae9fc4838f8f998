/*
 * Runs one of three navigation callbacks, picked by $arity. Case 0 configures a NavOptionsBuilder;
 * the other cases act on a NavController.
 */
package hk.norrezo.domain.account.upgrade;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class UpgradeNavFunction implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int $arity;

    public UpgradeNavFunction(int arity) {
        this.$arity = arity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type must match the branch: a NavOptionsBuilder for 0, a NavController
        // otherwise. A wrong type throws ClassCastException.
        switch (this.$arity) {
            case 0:
                return UpgradeUseCase$invoke$upgradeWebView$1.applyNavOptions((NavOptionsBuilder) obj);
            case 1:
                return Upgrade24bitUseCase.navigateToVerifyEmail((NavController) obj);
            default:
                return Upgrade24bitUseCase.navigateToUpsell24bit((NavController) obj);
        }
    }
}
