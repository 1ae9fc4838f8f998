/*
 * Wraps one of two AdsRouteKt functions as a no-argument Function0. It captures a Compose State
 * and the AdsViewModel and passes both along on invoke.
 */
package hk.norrezo.ui.screen.ads;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class AdsRouteAction implements Function0 {
   public final int id;
   public final State state;
   public final AdsViewModel viewModel;

   public AdsRouteAction(State state, AdsViewModel viewModel, int id) {
      this.id = id;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // id selects which of the route's lambdas this instance runs
      switch(this.id) {
      case 0:
         return AdsRouteKt.AdsRoute$lambda$0(this.state, this.viewModel);
      // Any id other than 0, negatives included, falls through to the second function.
      default:
         return AdsRouteKt.AdsRoute$lambda$1(this.state, this.viewModel);
      }
   }
}
