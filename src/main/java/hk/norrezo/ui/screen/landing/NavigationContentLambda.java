/*
 * Four-argument function used as a navigation destination body: it casts the animated scope,
 * back-stack entry, composer and boxed change flags and forwards them to the landing route
 * content.
 */
package hk.norrezo.ui.screen.landing;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class NavigationContentLambda implements Function4 {
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ComposableSingletons$LandingNavigationKt.landingRouteContent((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
