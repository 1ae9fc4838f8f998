/*
 * Routes one-argument callbacks by selector: 0 and 1 set navigation pop-up options, and any other
 * value handles a Click.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.click.Click;

import kotlin.jvm.functions.Function1;

public final class LyricSnapDetailNavLambda implements Function1 {
  public final int selector;

  public LyricSnapDetailNavLambda(final int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object arg1) {
    // Each branch casts its argument to the type it expects, which is PopUpToBuilder for 0 and
    // NavOptionsBuilder for 1, so a mismatched argument throws ClassCastException.
    switch (this.selector) {
      case 0:
      return LyricSnapDetailViewModel$onDelete$1$1.markInclusive((PopUpToBuilder)arg1);
      case 1:
      return LyricSnapDetailViewModel$onDelete$1$1.popUpToMyLyrics((NavOptionsBuilder)arg1);
      default:
      return LyricSnapDetailScreenKt.ignoreClick((Click)arg1);
    }
  }
}
