/*
 * A Function1 adapter bound to one LazyPagingItems that serves five item-key lambdas and one
 * list-content builder. For kinds 0 to 4, invoke() treats its argument as an Integer index and
 * returns the key that the matching key function in ModuleDetailScreenKt or ProfileListScreenKt
 * computes. For any other kind the argument is a LazyListScope, which PreviewScreenKt fills with
 * the items.
 */
package hk.norrezo.ui.screen.category.module;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;

import kotlin.jvm.functions.Function1;

public final class ModuleDetailItemsAction
  implements Function1  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final LazyPagingItems items;

  public ModuleDetailItemsAction(LazyPagingItems items, int kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailScreenKt.audioListItemKey(this.items, (Integer)value);
        break;
      case 1:
        result = ModuleDetailScreenKt.videoListItemKey(this.items, (Integer)value);
        break;
      case 2:
        result = ModuleDetailScreenKt.artistGridItemKey(this.items, (Integer)value);
        break;
      case 3:
        result = ModuleDetailScreenKt.videoGridItemKey(this.items, (Integer)value);
        break;
      case 4:
        result = ProfileListScreenKt.profileItemKey(this.items, (Integer)value);
        break;
      // Only this branch reads the argument as a scope rather than an index. A caller using kind 5
      // or above must pass a LazyListScope, and passing an Integer throws ClassCastException.
      default:
        result = PreviewScreenKt.previewListContent(this.items, (LazyListScope)value);
        break;
    }

    return result;
  }
}
