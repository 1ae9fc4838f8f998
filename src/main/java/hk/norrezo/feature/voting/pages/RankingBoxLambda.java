/*
 * Keeps a color, two int flags and a receiver object for a two-argument call with a Composer and
 * an Integer. Variant 0 routes to the eligible box composable, and any other variant routes to the
 * ranking text builder.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.audio.RankingTextKt;

import kotlin.jvm.functions.Function2;

public final class RankingBoxLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   // A BoxScope for variant 0, an Integer otherwise.
   public final Object receiver;
   public final long color;
   public final int changed;
   public final int defaults;

   /**
    * The receiver's type is not checked here; a mismatch with variant shows up only when invoke
    * casts it, as a ClassCastException.
    */
   public RankingBoxLambda(long color, int changed, int defaults, int variant, Object receiver) {
      this.variant = variant;
      this.receiver = receiver;
      this.color = color;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Object result;
      switch(this.variant) {
      case 0:
         result = EligiblePageKt.recomposeEligibleBox((BoxScope)this.receiver, this.color, this.changed, this.defaults, (Composer)composer, (Integer)force);
         break;
      default:
         result = RankingTextKt.rebuildRankingText((Integer)this.receiver, this.color, this.changed, this.defaults, (Composer)composer, (Integer)force);
      }

      return result;
   }
}
