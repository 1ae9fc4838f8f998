/*
 * Zero-argument Kotlin function whose invoke returns
 * GoToTimableUseCase.createDarkModeConfiguration() on each call.
 */
package hk.norrezo.domain.navigation;

import kotlin.jvm.functions.Function0;

public final class TimableSupplier implements Function0 {
  @Override
  public final Object invoke() {
    return GoToTimableUseCase.createDarkModeConfiguration();
  }
}
