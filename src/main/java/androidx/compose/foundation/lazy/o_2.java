/*
 * Captures a MutableState, two lists and a flag, and when invoked with a Placeable.PlacementScope
 * passes them with that scope to LazyListMeasureKt.c in mode 0, or to LazyGridMeasureKt.a in any
 * other mode.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1 {
   // Selects the call that invoke makes.
   public final int a;
   public final MutableState b;
   public final List c;
   public final List d;
   public final boolean e;

   /**
    * Both branches read the same four fields in the same order, so one constructor serves list and
    * grid placement and only the mode picks the target.
    */
   public o_2(MutableState state, List list, List otherList, boolean flag, int mode) {
      this.a = mode;
      this.b = state;
      this.c = list;
      this.d = otherList;
      this.e = flag;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.a) {
      case 0:
         boolean listFlag = this.e;
         // The argument must be a Placeable.PlacementScope, or the cast throws.
         Placeable.PlacementScope listScope = (Placeable.PlacementScope)value;
         return LazyListMeasureKt.c(this.b, this.c, this.d, listFlag, listScope);
      default:
         boolean gridFlag = this.e;
         Placeable.PlacementScope gridScope = (Placeable.PlacementScope)value;
         return LazyGridMeasureKt.a(this.b, this.c, this.d, gridFlag, gridScope);
      }
   }
}
