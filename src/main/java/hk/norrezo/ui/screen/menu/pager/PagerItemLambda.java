/*
 * Turns paging items and a click callback into a four-argument item renderer. classId 0 draws
 * through PagerMenuScreenKt.listItem and any other value through gridItem, each receiving the cast
 * scope, integer, composer and integer arguments.
 */
package hk.norrezo.ui.screen.menu.pager;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagerItemLambda implements Function4 {
   // Selects which body invoke runs: 0 for a list item, otherwise a grid item.
   public final int $$classId;
   public final LazyPagingItems items;
   public final Function1 onItemClick;

   /**
    * classId is stored as given, so any value other than 0, negatives included, selects the grid
    * item body.
    */
   public PagerItemLambda(LazyPagingItems items, Function1 onItemClick, int classId) {
      this.$$classId = classId;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      switch (this.$$classId) {
         case 0:
            return PagerMenuScreenKt.listItem(this.items, this.onItemClick, (LazyItemScope)p0, (Integer)p1, (Composer)p2, (Integer)p3);
         default:
            return PagerMenuScreenKt.gridItem(this.items, this.onItemClick, (LazyGridItemScope)p0, (Integer)p1, (Composer)p2, (Integer)p3);
      }
   }
}
