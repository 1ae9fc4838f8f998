/*
 * Keeps the vote list state, a selection callback and one int flag, so a call with a Composer and
 * an Integer re-runs the vote header for variant 0 or the search bar for any other variant. Unlike
 * the grid wrapper, it captures no defaults value.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VoteListUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteListScreenLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final VoteListUiState state;
   public final Function1 onSelect;
   public final int changed;

   public VoteListScreenLambda(VoteListUiState state, Function1 onSelect, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.onSelect = onSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Object result;
      switch(this.variant) {
      case 0:
         result = VotePageKt.recomposeVoteHeader(this.state, this.onSelect, this.changed, (Composer)composer, (Integer)force);
         break;
      default:
         result = VotePageKt.recomposeSearchBar(this.state, this.onSelect, this.changed, (Composer)composer, (Integer)force);
      }

      return result;
   }
}
