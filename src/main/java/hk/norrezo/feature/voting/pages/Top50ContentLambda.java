/*
 * Carries a Top50UiState into a three-argument composable call, followed at call time by a
 * Composer and an Integer. For variant 0 the first argument is an AnimatedVisibilityScope and the
 * mini player is shown. For any other variant it is a LazyGridItemScope and the voting date item
 * is shown.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.Top50UiState;

import kotlin.jvm.functions.Function3;

public final class Top50ContentLambda implements Function3 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final Top50UiState state;

   public Top50ContentLambda(Top50UiState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      Object result;
      switch(this.variant) {
      case 0:
         result = Top50PageKt.animatedMiniPlayer(this.state, (AnimatedVisibilityScope)scope, (Composer)composer, (Integer)changed);
         break;
      default:
         result = Top50PageKt.votingDateItem(this.state, (LazyGridItemScope)scope, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}
