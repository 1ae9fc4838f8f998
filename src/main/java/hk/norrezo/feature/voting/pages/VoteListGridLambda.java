/*
 * Captures the vote list state, two callbacks and two int flags, then forwards them, plus two
 * call-time arguments, to one of three VotePageKt functions. Variants 0 and 1 treat those
 * arguments as a Composer and an Integer to re-run the body or the whole page. Any other variant
 * treats them as a LazyGridScope and a LazyGridState to build the grid.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VoteListUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteListGridLambda implements Function2 {
   // Selects which function invoke() forwards to.
   public final int variant;
   public final VoteListUiState state;
   public final Function1 onSelect;
   public final Function1 onAction;
   public final int changed;
   public final int defaults;

   public VoteListGridLambda(VoteListUiState state, Function1 onSelect, Function1 onAction, int changed, int defaults, int variant) {
      this.variant = variant;
      this.state = state;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The meaning of first and second depends on variant. A caller holding this as a generic
      // Function2 must pass the pair that matches how it was constructed, or the casts throw
      // ClassCastException.
      Object result;
      switch(this.variant) {
      case 0:
         result = VotePageKt.recomposeVoteBody(this.state, this.onSelect, this.onAction, this.changed, this.defaults, (Composer)first, (Integer)second);
         break;
      case 1:
         result = VotePageKt.recomposeVotePage(this.state, this.onSelect, this.onAction, this.changed, this.defaults, (Composer)first, (Integer)second);
         break;
      default:
         result = VotePageKt.buildVoteGrid(this.state, this.onSelect, this.onAction, this.changed, this.defaults, (LazyGridScope)first, (LazyGridState)second);
      }

      return result;
   }
}
