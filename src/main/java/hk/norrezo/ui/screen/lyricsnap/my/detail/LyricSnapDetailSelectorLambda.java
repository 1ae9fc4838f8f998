/*
 * Serves two zero-argument callbacks from one class: selector 0 calls noOpAction and any other
 * value calls noOpCallback, returning whatever that call returns.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail;

import kotlin.jvm.functions.Function0;

public final class LyricSnapDetailSelectorLambda implements Function0 {
  public final int selector;

  public LyricSnapDetailSelectorLambda(final int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
      return LyricSnapDetailScreenKt.noOpAction();
      default:
      return LyricSnapDetailScreenKt.noOpCallback();
    }
  }
}
