package hk.norrezo.ui.screen.account.member;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Captures the member state and a click action so the composable item body can reach them when the
 * lazy list invokes it.
 */
public final class MemberItemLambda implements Function3 {
  public final int index;
  public final MemberUiState state;
  public final Function0 action;

  public MemberItemLambda(MemberUiState memberUiState, Function0 action, int index) {
    this.index = index;
    this.state = memberUiState;
    this.action = action;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Only index 0 selects lambda 29; every other value, not just 1, runs lambda 26.
    // The receiver is cast before the switch, so a non-LazyItemScope argument fails for both
    // branches.
    LazyItemScope lazyItemScope = (LazyItemScope) obj;
    Composer composer = (Composer) obj2;
    switch (this.index) {
      case 0:
        return MemberScreenKt.MemberItem$lambda$29(this.state, this.action, lazyItemScope, composer, ((Integer) obj3).intValue());
      default:
        return MemberScreenKt.MemberItem$lambda$26(this.state, this.action, lazyItemScope, composer, ((Integer) obj3).intValue());
    }
  }
}
