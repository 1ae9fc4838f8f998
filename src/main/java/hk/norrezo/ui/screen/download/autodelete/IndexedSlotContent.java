/*
 * Holds an action and an enabled flag, and when invoked with three arguments forwards them with
 * those two values to one of six screen functions chosen by contentIndex. Unlike its sibling
 * classes, both constructors take the index explicitly and differ only in parameter order, so
 * either one can reach any case. Cases 0 and default expect PaddingValues first, while 1 to 4
 * expect a LazyItemScope. The other two arguments must be a Composer and an Integer.
 */
package hk.norrezo.ui.screen.download.autodelete;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.setting.lyircs.LyricsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; contentIndex selects which screen content is invoked.
public final class IndexedSlotContent implements Function3 {
   /**
    * Not range-checked: any value outside 0 to 4, including negatives, selects the lyrics content
    * case.
    */
   public final int contentIndex;
   public final Function1 action;
   public final boolean enabled;

   public IndexedSlotContent(Function1 action, boolean enabled, int contentIndex) {
      this.contentIndex = contentIndex;
      this.action = action;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // The casts make a mismatch between the index and the caller's argument types fail here with
      // ClassCastException. For example, index 1 given a PaddingValues fails.
      switch (this.contentIndex) {
         case 0:
            return AutoDeleteScreenKt.autoDeleteContent(this.action, this.enabled, (PaddingValues) p1, (Composer) p2, (Integer) p3);
         case 1:
            return AutoDeleteScreenKt.autoDeleteSwitchItem(this.action, this.enabled, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
         case 2:
            return AutoDeleteScreenKt.autoDeleteOptionItem(this.action, this.enabled, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
         case 3:
            return LyricsScreenKt.lyricsSwitchItem(this.action, this.enabled, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
         case 4:
            return LyricsScreenKt.lyricsOptionItem(this.action, this.enabled, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
         default:
            return LyricsScreenKt.lyricsContent(this.action, this.enabled, (PaddingValues) p1, (Composer) p2, (Integer) p3);
      }
   }

   public IndexedSlotContent(boolean enabled, Function1 action, int contentIndex) {
      this.contentIndex = contentIndex;
      this.enabled = enabled;
      this.action = action;
   }
}
