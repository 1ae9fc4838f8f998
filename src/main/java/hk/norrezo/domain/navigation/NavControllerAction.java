/*
 * Wraps one of three navigation routines as a Kotlin one-argument function, chosen by id. For ids
 * 0 and 1 the stored target is the NavController and invoke's argument is a NavOptionsBuilder; for
 * any other id the roles swap, and invoke receives the NavController.
 */
package hk.norrezo.domain.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavControllerAction implements Function1 {
  // selects which of the bundled lambda bodies runs
  public final int id;

  public final Object target;

  public NavControllerAction(Object o, int id) {
    this.id = id;
    this.target = o;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(id) {
      case 0: {
        return GoToRootUseCase$navigate$2.popUpToStart((NavController) target, (NavOptionsBuilder) obj);
      }
      case 1: {
        return GoToRootUseCase$navigate$2.popUpToStartCopy((NavController) target, (NavOptionsBuilder) obj);
      }
      default: {
        return GoToRootUseCase$navigate$2.navigateToRoute(target, (NavController) obj);
      }
    }
  }
}
