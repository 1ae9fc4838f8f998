/*
 * A Function3 adapter for two Compose slot lambdas of the module detail screen: an audio list
 * header and the top bar actions. Which constructor overload is called fixes kind, so value always
 * has the type that invoke() later casts it to. invoke() passes value, the callback, the scope,
 * the Composer and the changed flags to ModuleDetailScreenKt.
 */
package hk.norrezo.ui.screen.category.module;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModuleDetailItemContent
  implements Function3  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final Object value;
  public final Function0 callback;

  /**
   * Passing a Function0 as value selects kind 0, whose header is drawn in a LazyItemScope.
   */
  public ModuleDetailItemContent(Function0 value, Function0 callback) {
    this.kind = 0;
    this.value = value;
    this.callback = callback;
  }

  /**
   * Passing the UI state selects kind 1, whose actions are drawn in a RowScope.
   */
  public ModuleDetailItemContent(ModuleDetailUiState value, Function0 callback) {
    this.kind = 1;
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailScreenKt.audioListHeader((Function0)this.value, this.callback, (LazyItemScope)scope, (Composer)composer, (Integer)changed);
        break;
      default:
        result = ModuleDetailScreenKt.topBarActions((ModuleDetailUiState)this.value, this.callback, (RowScope)scope, (Composer)composer, (Integer)changed);
        break;
    }

    return result;
  }
}
