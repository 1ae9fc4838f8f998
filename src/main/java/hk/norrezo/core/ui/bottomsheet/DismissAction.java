/*
 * Bundles a sheet state, a coroutine scope and a dismiss callback into one no-argument Kotlin
 * function. When it is invoked, the selector decides whether the three values go to the
 * cancel-click handler or to the sheet-dismiss handler in BottomSheetKt.
 */
package hk.norrezo.core.ui.bottomsheet;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DismissAction implements Function0 {
    public final Function0 $onDismiss;
    public final CoroutineScope $scope;
    public final SheetState $state;
    // selects which handler invoke() forwards to
    public final int switching_field;

    public DismissAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, int i) {
        this.switching_field = i;
        this.$scope = coroutineScope;
        this.$state = sheetState;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Selector 0 routes to onCancelClick, and any other value, negative included, routes to
        // onSheetDismissClick. The handler's return value is passed back unchanged.
        switch (this.switching_field) {
            case 0:
                return BottomSheetKt.onCancelClick(this.$state, this.$onDismiss, this.$scope);
            default:
                return BottomSheetKt.onSheetDismissClick(this.$state, this.$onDismiss, this.$scope);
        }
    }
}
