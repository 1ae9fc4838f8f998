/*
 * Captures an EligibleUiState.Success, a selection callback and two int flags. A later
 * two-argument call with a Composer and an Integer then re-runs one of three EligiblePageKt
 * composables with the same inputs. The variant picks which one; any value other than 0 or 1 takes
 * the last.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.EligibleUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EligibleContentLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final EligibleUiState.Success success;
   public final Function1 onSelect;
   /**
    * Passed unchanged to every target along with defaults; this class never reads or alters either
    * value itself.
    */
   public final int changed;
   public final int defaults;

   public EligibleContentLambda(EligibleUiState.Success success, Function1 onSelect, int changed, int defaults, int variant) {
      this.variant = variant;
      this.success = success;
      this.onSelect = onSelect;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Object result;
      switch(this.variant) {
      case 0:
         result = EligiblePageKt.recomposeEligibleSuccess(this.success, this.onSelect, this.changed, this.defaults, (Composer)composer, (Integer)force);
         break;
      case 1:
         result = EligiblePageKt.recomposeEligibleOptions(this.success, this.onSelect, this.changed, this.defaults, (Composer)composer, (Integer)force);
         break;
      default:
         result = EligiblePageKt.recomposeEligibleList(this.success, this.onSelect, this.changed, this.defaults, (Composer)composer, (Integer)force);
      }

      return result;
   }
}
