/*
 * A single Function4 class serves as four Compose item-content lambdas of the module detail
 * screen, each bound to the same paging items and click callback. invoke() casts its four
 * arguments to a lazy scope, an Integer item index, the Composer and the Integer changed flags. It
 * then forwards them, with the stored items and onClick, to the ModuleDetailScreenKt renderer that
 * kind selects.
 */
package hk.norrezo.ui.screen.category.module;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ModuleDetailGridItemContent
  implements Function4  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final LazyPagingItems items;
  public final Function1 onClick;

  public ModuleDetailGridItemContent(LazyPagingItems items, Function1 onClick, int kind) {
    this.kind = kind;
    this.items = items;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object scope, Object index, Object composer, Object changed) {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailScreenKt.audioListItem(this.items, this.onClick, (LazyItemScope)scope, (Integer)index, (Composer)composer, (Integer)changed);
        break;
      case 1:
        result = ModuleDetailScreenKt.artistGridItem(this.items, this.onClick, (LazyGridItemScope)scope, (Integer)index, (Composer)composer, (Integer)changed);
        break;
      case 2:
        result = ModuleDetailScreenKt.videoGridItem(this.items, this.onClick, (LazyGridItemScope)scope, (Integer)index, (Composer)composer, (Integer)changed);
        break;
      // Any kind other than 0, 1 or 2 lands here and renders a video list row, so kind 7 behaves
      // like kind 3. This branch and kind 0 cast the scope to LazyItemScope, while kinds 1 and 2
      // cast it to LazyGridItemScope, so a mismatched scope throws ClassCastException.
      default:
        result = ModuleDetailScreenKt.videoListItem(this.items, this.onClick, (LazyItemScope)scope, (Integer)index, (Composer)composer, (Integer)changed);
        break;
    }

    return result;
  }
}
