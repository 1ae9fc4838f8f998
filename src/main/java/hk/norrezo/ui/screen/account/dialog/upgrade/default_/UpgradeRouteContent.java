/*
 * Packs a view model and two ints into a two-argument function that takes a Composer and boxed
 * Integer flags, then forwards all five values to a recompose function. The kind value picks which
 * upgrade route's recompose function runs.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade.default_;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel;
import hk.norrezo.ui.screen.account.dialog.upgrade.family.UpgradeFamilyRouteKt;

import kotlin.jvm.functions.Function2;

public final class UpgradeRouteContent implements Function2 {
    public final int kind;
    public final UpgradeViewModel viewModel;
    public final int changed;
    public final int defaults;

    public UpgradeRouteContent(UpgradeViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Only kind 0 reaches UpgradeRouteKt, and every other value, negatives included, falls to
        // UpgradeFamilyRouteKt. A composer that is not a Composer throws ClassCastException, and
        // null flags throw NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return UpgradeRouteKt.recompose(this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return UpgradeFamilyRouteKt.recompose(this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
