/*
 * Three-argument function that casts a Boolean and a Composer, unboxes the Integer and forwards
 * them to the web route's loading content; it holds no state.
 */
package hk.norrezo.ui.screen.web;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WebRouteContentLambda implements Function3 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return ComposableSingletons$WebRouteKt.lambda$1564608102$renderLoading((Boolean) obj, (Composer) obj2, ((Integer) obj3).intValue());
  }
}
