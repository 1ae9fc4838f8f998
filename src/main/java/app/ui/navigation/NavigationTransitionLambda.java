/*
 * Routes one four-argument call to one of nine static content functions, chosen by the integer
 * fixed at construction. Ids 0 to 6 expect an AnimatedContentScope, a NavBackStackEntry, a
 * Composer and a boxed int, and pass them to the download navigation destination functions. Id 7
 * and every other id expect two Booleans as the first two arguments and go to the time bar
 * functions. Every branch casts its arguments, so the caller must pair the id with matching
 * argument types.
 */
package app.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import hk.norrezo.ui.screen.download.ComposableSingletons$DownloadNavigationKt;
import hk.norrezo.ui.screen.player.video.component.timebar.ComposableSingletons$AdaptiveTimeBarKt;

import kotlin.jvm.functions.Function4;

// $id selects which composable lambda body is invoked.
public final class NavigationTransitionLambda implements Function4 {
    /**
     * Set once in the constructor with no range check, so any value outside 0 to 7 reaches the
     * default branch.
     */
    public final int $id;

    public NavigationTransitionLambda(int $id) {
        this.$id = $id;
    }

    /**
     * Each branch casts its own arguments. A mismatched type throws ClassCastException, and a null
     * p4 throws NullPointerException when unboxed. For example, $id 2 called with (scope, entry,
     * composer, 0) calls thirdDestinationContent with those same four values.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch ($id) {
            case 0:
                return ComposableSingletons$DownloadNavigationKt.firstDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return ComposableSingletons$DownloadNavigationKt.secondDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return ComposableSingletons$DownloadNavigationKt.thirdDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 3:
                return ComposableSingletons$DownloadNavigationKt.fourthDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 4:
                return ComposableSingletons$DownloadNavigationKt.fifthDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 5:
                return ComposableSingletons$DownloadNavigationKt.sixthDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 6:
                return ComposableSingletons$DownloadNavigationKt.seventhDestinationContent(
                        (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 7:
                return ComposableSingletons$AdaptiveTimeBarKt.firstTimeBarContent(
                        (Boolean) p1, (Boolean) p2, (Composer) p3, ((Integer) p4).intValue());
            // Reached for id 8 and also for any negative or larger id, so an unexpected id still
            // casts p1 and p2 to Boolean.
            default:
                return ComposableSingletons$AdaptiveTimeBarKt.secondTimeBarContent(
                        (Boolean) p1, (Boolean) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
