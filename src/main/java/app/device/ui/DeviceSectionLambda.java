/*
 * Adapts a two-argument Kotlin function call into one of two device detail section composables,
 * chosen by kind. Each call passes the item state and the changed int fixed at construction, then
 * the Composer and int supplied by the caller.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState;
import hk.norrezo.ui.screen.account.device.detail.component.Section1Kt;
import hk.norrezo.ui.screen.account.device.detail.component.Section2Kt;

import kotlin.jvm.functions.Function2;

public final class DeviceSectionLambda implements Function2 {
    // Selects which section composable this lambda forwards to.
    public final int kind;
    public final DeviceListItemUiState state;
    /**
     * Captured once and forwarded unchanged on every call, separate from the int given at each
     * invocation.
     */
    public final int changed;

    public DeviceSectionLambda(DeviceListItemUiState deviceListItemUiState, int changed, int kind) {
        this.kind = kind;
        this.state = deviceListItemUiState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return Section1Kt.recomposeSection1(this.state, this.changed, composer, intValue);
            default:
                // Every kind except 0 renders the second section.
                return Section2Kt.recomposeSection2(this.state, this.changed, composer, intValue);
        }
    }
}
