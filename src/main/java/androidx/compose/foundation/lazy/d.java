/*
 * Defers one single-argument call on a stored target until it is invoked with no arguments: mode 0
 * passes the target as a LazyListState, and any other mode passes it as a State.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
   // Selects the call that invoke makes.
   public final int a;
   public final Object b;

   public d(Object target, int mode) {
      this.a = mode;
      this.b = target;
   }

   @Override
   public final Object invoke() {
      int mode = this.a;
      // Any non-zero mode takes this branch, not only 1.
      if (mode != 0) {
         return LazyListItemProviderKt.a((State)this.b);
      } else {
         return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a((LazyListState)this.b);
      }
   }
}
