/*
 * Wraps paging items and an item click callback into a one-argument function that fills either a
 * lazy grid or a lazy list, chosen by the caller's classId. invoke casts its argument to the scope
 * type of the chosen body, so the classId must match the container it is handed to.
 */
package hk.norrezo.ui.screen.menu.pager;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

public final class PagerGridListLambda implements Function1 {
   // Selects which body invoke runs: 0 for the grid, otherwise the list.
   public final int $$classId;
   public final LazyPagingItems items;
   public final Function1 onItemClick;

   public PagerGridListLambda(LazyPagingItems items, Function1 onItemClick, int classId) {
      this.$$classId = classId;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   public final Object invoke(Object p0) {
      switch (this.$$classId) {
         case 0:
            return PagerMenuScreenKt.gridContent(this.items, this.onItemClick, (LazyGridScope)p0);
         default:
            return PagerMenuScreenKt.listContent(this.items, this.onItemClick, (LazyListScope)p0);
      }
   }
}
