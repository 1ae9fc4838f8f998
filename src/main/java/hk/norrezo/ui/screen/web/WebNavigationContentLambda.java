/*
 * Adapts the web screen's navigation content to a four-argument function: it casts the animation
 * scope, back stack entry and Composer, unboxes the Integer and forwards all four to one static
 * function, holding no state.
 */
package hk.norrezo.ui.screen.web;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class WebNavigationContentLambda implements Function4 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    return ComposableSingletons$WebNavigationKt.lambda$528264363$renderWebRoute((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
  }
}
