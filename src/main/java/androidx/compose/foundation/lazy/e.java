/*
 * Turns a stored target into a function of an Integer index, passing the index and the target to
 * LazyListIntervalContent.g in mode 0 and to LazyListIntervalContent.e in any other mode.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
   // Selects the call that invoke makes.
   public final int a;
   public final Object b;

   public e(Object target, int mode) {
      this.a = mode;
      this.b = target;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.a;
      // Unboxed before the mode test, so a null or non-Integer argument throws in either mode.
      int index = ((Integer)value).intValue();
      if (mode != 0) {
         Object target = this.b;
         return LazyListIntervalContent.e(index, target);
      } else {
         Object target = this.b;
         return LazyListIntervalContent.g(index, target);
      }
   }
}
