/*
 * Adapts two composable callbacks to one Function2, choosing between them with the selector fixed
 * at construction and passing on the stored action and state together with the Composer and the
 * int given to invoke.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.profile.recent.RecentScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LyricSnapDetailComposeLambda implements Function2 {
  public final int selector;

  public final Function0 action;

  public final MutableState state;

  public LyricSnapDetailComposeLambda(Function0 action, MutableState state,
      final int selector) {
    this.selector = selector;
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // Selector 0 renders through renderTopBar, and every other value, such as 1, falls through to
    // actionContent; the arguments must be a Composer and an Integer, or the casts throw
    // ClassCastException.
    switch (this.selector) {
      case 0:
      return LyricSnapDetailScreenKt.renderTopBar(action,state, (Composer)arg1, ((Integer)arg2).intValue());
      default:
      return RecentScreenKt.actionContent(action,state, (Composer)arg1, ((Integer)arg2).intValue());
    }
  }
}
