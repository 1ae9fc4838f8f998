/*
 * Captures the arguments of a screen call in a two-argument function, so the call can be repeated
 * later with a Composer and an Integer. The constructor used fixes contentIndex: taking onBack
 * first sets 0, and taking enabled first sets 1. invoke casts its two arguments and forwards them,
 * together with the four stored values, to the chosen screen function.
 */
package hk.norrezo.ui.screen.download.autodelete;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.setting.lyircs.LyricsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by the auto-delete screen (index 0) and the lyrics screen (index 1).
public final class IndexedComposableContent implements Function2 {
   /**
    * Set only by the constructors and never changed, so one instance always calls the same screen.
    */
   public final int contentIndex;
   public final Function0 onBack;
   public final boolean enabled;
   public final Function1 action;
   public final int changed;

   public IndexedComposableContent(Function0 onBack, boolean enabled, Function1 action, int changed) {
      this.contentIndex = 0;
      this.onBack = onBack;
      this.enabled = enabled;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Any contentIndex other than 0 falls through to the lyrics call. Arguments of the wrong
      // type fail with ClassCastException at the casts.
      switch (this.contentIndex) {
         case 0:
            return AutoDeleteScreenKt.autoDeleteScreen(this.onBack, this.enabled, this.action, this.changed, (Composer) p1, (Integer) p2);
         default:
            return LyricsScreenKt.lyricsScreen(this.onBack, this.enabled, this.action, this.changed, (Composer) p1, (Integer) p2);
      }
   }

   public IndexedComposableContent(boolean enabled, Function0 onBack, Function1 action, int changed) {
      this.contentIndex = 1;
      this.enabled = enabled;
      this.onBack = onBack;
      this.action = action;
      this.changed = changed;
   }
}
