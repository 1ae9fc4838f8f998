/*
 * Wraps renderMenuTitle as a Function2 with no state, casting the first argument to a Composer and
 * unboxing the second from Integer before delegating.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LyricSnapDetailScreenLambda implements Function2 {
  @Override
  public final Object invoke(Object arg1, Object arg2) {
    return ComposableSingletons$LyricSnapDetailScreenKt.renderMenuTitle((Composer)arg1, ((Integer)arg2).intValue());
  }
}
