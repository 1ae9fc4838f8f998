/*
 * One-argument callback bound to a single captured object, which by classId either applies an
 * ActivityResult to a MutableState in the web route or applies navigation options through a
 * NavController.
 */
package hk.norrezo.ui.screen.web;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class WebResultHandler implements Function1 {
  public final int classId;

  public final Object captured;

  public WebResultHandler(Object captured, int classId) {
    this.classId = classId;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object obj) {
    // captured must suit the branch, a MutableState for id 0 and a NavController for every other
    // id; a mismatch shows only as a ClassCastException when invoked.
    switch (classId) {
      case 0:
        return WebRouteKt.WebRoute$lambda$5$lambda$4((MutableState) this.captured, (ActivityResult) obj);
      default:
        return WebViewModel.navigateToSettingWithOptions$lambda$5((NavController) this.captured, (NavOptionsBuilder) obj);
    }
  }
}
