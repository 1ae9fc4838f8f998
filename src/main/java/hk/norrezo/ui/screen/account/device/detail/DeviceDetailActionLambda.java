/*
 * Wraps a no-argument call that forwards the captured onAction callback and DeviceDetailUiState to
 * one of two DeviceDetailScreenKt functions. The variant given at construction picks the function:
 * 0 runs confirmDeviceDialog, and any other value, for example 1 or 9, runs forwardWatchIndex.
 */
package hk.norrezo.ui.screen.account.device.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceDetailActionLambda implements Function0 {
  public DeviceDetailActionLambda(Function1 onAction, DeviceDetailUiState state, int variant) {
    this.variant = variant;
    this.onAction = onAction;
    this.state = state;
  }

  public final Function1 onAction;

  public final DeviceDetailUiState state;

  public final int variant;

  @Override
  public final Object invoke() {
    // Selects which device detail action to run with the captured callback and state.
    switch (variant) {
      case 0:
        return DeviceDetailScreenKt.confirmDeviceDialog(onAction, state);
      default:
        return DeviceDetailScreenKt.forwardWatchIndex(onAction, state);
    }
  }
}
