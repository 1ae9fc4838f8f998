/*
 * A Function1 adapter that fills a lazy layout with the module's paged items. invoke() casts its
 * receiver scope and hands it, with the stored items and click callback, to one of three
 * ModuleDetailScreenKt builders: kind 0 builds the artist grid, kind 1 the video grid, and any
 * other kind the video list.
 */
package hk.norrezo.ui.screen.category.module;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

public final class ModuleDetailSectionBuilder
  implements Function1  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final LazyPagingItems items;
  public final Function1 onClick;

  public ModuleDetailSectionBuilder(LazyPagingItems items, Function1 onClick, int kind) {
    this.kind = kind;
    this.items = items;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object scope) {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailScreenKt.populateArtistGrid(this.items, this.onClick, (LazyGridScope)scope);
        break;
      case 1:
        result = ModuleDetailScreenKt.populateVideoGrid(this.items, this.onClick, (LazyGridScope)scope);
        break;
      // This default branch needs a LazyListScope, while kinds 0 and 1 need a LazyGridScope.
      // Passing the other kind of scope throws ClassCastException.
      default:
        result = ModuleDetailScreenKt.populateVideoList(this.items, this.onClick, (LazyListScope)scope);
        break;
    }

    return result;
  }
}
