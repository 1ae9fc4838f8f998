/*
 * Turns one captured set of create-playlist state and callbacks into a three-argument lazy-list
 * item lambda, where the id picks a grid or a row layout of the same content. Either renderer gets
 * the four captured values unchanged and in the same order, followed by the item scope, composer
 * and changed flags supplied at call time.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CreatePlaylistItemFunction3 implements Function3 {
  /**
   * 0 selects gridItemContent; any other value selects rowItemContent.
   */
  public final int classId;

  public final CreatePlaylistUiState uiState;

  public final Function1 handler;

  public final Function0 action;

  public final Function1 secondHandler;

  /**
   * Both Function1 parameters share a type, so swapping them still compiles but swaps which
   * callback each renderer receives.
   */
  public CreatePlaylistItemFunction3(CreatePlaylistUiState createPlaylistUiState,
      Function1 function1, Function0 function0, Function1 secondFunction1, int classId) {
    this.classId = classId;
    uiState = createPlaylistUiState;
    handler = function1;
    action = function0;
    secondHandler = secondFunction1;
  }

  @Override
  public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
    switch (classId) {
      case 0: {
      LazyItemScope scope = (LazyItemScope) scopeObject;
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return CreatePlaylistScreenKt.gridItemContent(uiState, handler, action, secondHandler, scope, composer, changed);
      }
      default: {
      LazyItemScope scope = (LazyItemScope) scopeObject;
      Composer composer = (Composer) composerObject;
      int changed = ((Integer) changedObject).intValue();
      return CreatePlaylistScreenKt.rowItemContent(uiState, handler, action, secondHandler, scope, composer, changed);
      }
    }
  }
}
