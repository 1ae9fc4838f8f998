/*
 * Wraps one of two NavController actions as a Kotlin one-argument function; invoke casts its
 * argument to NavController and passes it, with the stored target and argument, to the routine
 * chosen by id.
 */
package hk.norrezo.domain.navigation;

import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ControllerAction implements Function1 {
  // selects which of the bundled lambda bodies runs
  public final int id;

  public final Object target;

  public final Object argument;

  public ControllerAction(Object o, Object o2, int id) {
    this.id = id;
    this.target = o;
    this.argument = o2;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(id) {
      case 0: {
        return NavigationUseCase$navigate$4.navigateTo(target, (Function1) argument, (NavController) obj);
      }
      // Any id other than 0 runs this branch.
      default: {
        return GoToArtistsUseCase.navigateToArtist((GoToArtistsUseCase) target, (List) argument, (NavController) obj);
      }
    }
  }
}
