/*
 * Holds the vote list state together with the search field's TextFieldState and change callback.
 * On a call with a Composer and an Integer, it renders the search trailing icon for variant 0 or
 * the search field itself for any other variant. Both targets receive the same three captured
 * values, so two instances built with one TextFieldState give the icon and the field a single
 * shared text source.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VoteListUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteSearchBarLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final VoteListUiState state;
   public final TextFieldState searchState;
   public final Function1 onSearchChange;

   public VoteSearchBarLambda(VoteListUiState state, TextFieldState searchState, Function1 onSearchChange, int variant) {
      this.variant = variant;
      this.state = state;
      this.searchState = searchState;
      this.onSearchChange = onSearchChange;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch(this.variant) {
      case 0:
         result = VotePageKt.renderSearchTrailingIcon(this.state, this.searchState, this.onSearchChange, (Composer)composer, (Integer)changed);
         break;
      default:
         result = VotePageKt.recomposeSearchField(this.state, this.searchState, this.onSearchChange, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}
