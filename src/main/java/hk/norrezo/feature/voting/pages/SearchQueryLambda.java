/*
 * Wraps a TextFieldState and a text-change callback into a one-argument function that receives the
 * new text as a String. It hands all three to the vote page's search update for variant 0 or to
 * the styled search bar's input handler for any other variant.
 */
package hk.norrezo.feature.voting.pages;

import androidx.compose.foundation.text.input.TextFieldState;

import hk.norrezo.core.ui.search.StyledSearchBarKt;

import kotlin.jvm.functions.Function1;

public final class SearchQueryLambda implements Function1 {
   // Selects which function invoke() forwards to.
   public final int variant;
   public final TextFieldState textFieldState;
   public final Function1 onTextChange;

   public SearchQueryLambda(int variant, TextFieldState textFieldState, Function1 onTextChange) {
      this.variant = variant;
      this.textFieldState = textFieldState;
      this.onTextChange = onTextChange;
   }

   @Override
   public final Object invoke(Object text) {
      Object result;
      switch(this.variant) {
      case 0:
         result = VotePageKt.updateSearchText(this.textFieldState, this.onTextChange, (String)text);
         break;
      default:
         result = StyledSearchBarKt.onInputTextChange(this.textFieldState, this.onTextChange, (String)text);
      }

      return result;
   }
}
