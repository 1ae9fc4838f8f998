/*
 * Holds a Modifier, an enabled flag and two int flags for re-invoking a composable with a Composer
 * and an Integer supplied at call time. Variant 0 re-runs the eligible indicator, and any other
 * value calls the ripple update from another screen package, so the same shape of captured data
 * serves both.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.player.audio.portrait.component.RippleKt;

import kotlin.jvm.functions.Function2;

public final class EligibleModifierLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final Modifier modifier;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public EligibleModifierLambda(Modifier modifier, boolean enabled, int changed, int defaults, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // All fields are final and invoke only reads them, so repeated calls pass identical captured
      // values each time.
      Object result;
      switch(this.variant) {
      case 0:
         result = EligiblePageKt.recomposeEligibleIndicator(this.modifier, this.enabled, this.changed, this.defaults, (Composer)composer, (Integer)force);
         break;
      default:
         result = RippleKt.rippleUpdate(this.modifier, this.enabled, this.changed, this.defaults, (Composer)composer, (Integer)force);
      }

      return result;
   }
}
