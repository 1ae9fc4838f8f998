/*
 * Kotlin one-argument function that passes a PopUpToBuilder to one of two
 * GoToRootUseCase$navigate$2 routines: id 0 picks clearSaveState, and any other id picks
 * clearSaveStateCopy.
 */
package hk.norrezo.domain.navigation;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class PopUpToAction implements Function1 {
  // selects which of the bundled lambda bodies runs
  public final int id;

  public PopUpToAction(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(id) {
      case 0: {
        return GoToRootUseCase$navigate$2.clearSaveState((PopUpToBuilder) obj);
      }
      default: {
        return GoToRootUseCase$navigate$2.clearSaveStateCopy((PopUpToBuilder) obj);
      }
    }
  }
}
