/*
 * Kotlin no-argument callback that picks one of two actions by its fixed selector: 0 calls
 * DeviceRemoveRouteKt.goBack on the held view model, and any other value calls
 * DeviceRemoveViewModel.createUiState with it.
 */
package hk.norrezo.ui.screen.account.device.remove;

import kotlin.jvm.functions.Function0;

public final class DeviceRemoveCallback implements Function0 {
    public final int selector;
    public final DeviceRemoveViewModel viewModel;

    public DeviceRemoveCallback(DeviceRemoveViewModel deviceRemoveViewModel, int selector) {
        this.selector = selector;
        this.viewModel = deviceRemoveViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DeviceRemoveRouteKt.goBack(this.viewModel);
            default:
                return DeviceRemoveViewModel.createUiState(this.viewModel);
        }
    }
}
