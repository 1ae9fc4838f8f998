/*
 * Packs the screen's UI state and a selection callback into one three-argument function object.
 * Compose calls it with a receiver scope, the current Composer and an integer of changed flags.
 * Each call forwards all three, together with the stored state and callback, to one of two static
 * content functions in CannedLyricsDetailScreenKt, picked by the fixed kind.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable content lambda: kind 0 renders a lazy list item, any other kind the padded column content. */
public final class CannedLyricsDetailLambda implements Function3 {
  /**
   * Chosen once at construction, so each instance always takes the same branch.
   */
  public final int kind;

  public final CannedLyricsDetailUiState state;

  public final Function1 onSelect;

  public CannedLyricsDetailLambda(CannedLyricsDetailUiState state, Function1 onSelect, int kind) {
    this.kind = kind;
    this.state = state;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object receiver, Object composer, Object changed) {
    switch (kind) {
      case 0:
      // The receiver must be a LazyItemScope and the composer a Composer, or the casts throw
      // ClassCastException.
      return CannedLyricsDetailScreenKt.audioListItemContent(state, onSelect, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
      default:
      return CannedLyricsDetailScreenKt.lazyColumnContent(state, onSelect, (PaddingValues) receiver, (Composer) composer, (Integer) changed);
    }
  }
}
