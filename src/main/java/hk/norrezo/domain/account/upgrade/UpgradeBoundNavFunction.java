package hk.norrezo.domain.account.upgrade;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

/**
 * Like UpgradeNavFunction, but each lambda also carries a value captured at creation.
 */
public final class UpgradeBoundNavFunction implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int $arity;
    // Value captured by the lambda: a route string or an UpgradeDialogUseCase.
    public final Object captured;

    public UpgradeBoundNavFunction(Object captured, int arity) {
        this.$arity = arity;
        this.captured = captured;
    }

    /**
     * With zero, captured must be a String route; with any other value, it must be an
     * UpgradeDialogUseCase. A mismatch throws ClassCastException on invoke, not at construction.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                return UpgradeUseCase$invoke$upgradeWebView$1.navigateToUpgrade((String) this.captured, (NavController) obj);
            default:
                return UpgradeDialogUseCase.navigateToUpgradeDialog((UpgradeDialogUseCase) this.captured, (NavController) obj);
        }
    }
}
