/*
 * Binds the vote list state and a selection callback to grid item content. invoke receives a
 * LazyGridItemScope, a Composer and an Integer, then renders the header item for variant 0 or the
 * votes-remaining item for any other variant.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VoteListUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VoteListItemLambda implements Function3 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final VoteListUiState state;
   public final Function1 onSelect;

   public VoteListItemLambda(VoteListUiState state, Function1 onSelect, int variant) {
      this.variant = variant;
      this.state = state;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Each branch returns directly instead of going through a result local; the outcome is the
      // same.
      switch(this.variant) {
      case 0:
         return VotePageKt.renderHeaderItem(this.state, this.onSelect, (LazyGridItemScope)scope, (Composer)composer, (Integer)changed);
      default:
         return VotePageKt.renderVotesRemainingItem(this.state, this.onSelect, (LazyGridItemScope)scope, (Composer)composer, (Integer)changed);
      }
   }
}
