/*
 * Stores an action and an enabled flag, and when invoked with a LazyListScope passes both to one
 * of two list-building functions. The constructor's parameter order alone selects the target:
 * action first gives index 0, and enabled first gives index 1.
 */
package hk.norrezo.ui.screen.download.autodelete;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.setting.lyircs.LyricsScreenKt;

import kotlin.jvm.functions.Function1;

// Lazy list builder shared by the auto-delete screen (index 0) and the lyrics screen (index 1).
public final class IndexedLazyListContent implements Function1 {
   public final int contentIndex;
   public final Function1 action;
   public final boolean enabled;

   public IndexedLazyListContent(Function1 action, boolean enabled) {
      this.contentIndex = 0;
      this.action = action;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p1) {
      // A non-zero index goes to the lyrics builder. A p1 that is not a LazyListScope throws
      // ClassCastException.
      switch (this.contentIndex) {
         case 0:
            return AutoDeleteScreenKt.autoDeleteListContent(this.action, this.enabled, (LazyListScope) p1);
         default:
            return LyricsScreenKt.lyricsListContent(this.action, this.enabled, (LazyListScope) p1);
      }
   }

   public IndexedLazyListContent(boolean enabled, Function1 action) {
      this.contentIndex = 1;
      this.enabled = enabled;
      this.action = action;
   }
}
