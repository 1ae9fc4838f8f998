/*
 * Routes one navigation destination's content call to one of many screen modules. An index is
 * fixed when the object is built. The index picks one content function from the onboarding,
 * player, profile, collection, menu, run, search and concert modules. invoke casts its four
 * untyped arguments and forwards them unchanged to that function. Each instance therefore always
 * renders the same destination. The index has no range check, so unmatched values fall to the
 * default branch.
 */
package hk.norrezo.ui.screen.onboarding;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import hk.norrezo.ui.screen.collection.artist.ComposableSingletons$ArtistNavigationKt;
import hk.norrezo.ui.screen.collection.audio.ComposableSingletons$AudioNavigationKt;
import hk.norrezo.ui.screen.collection.concert.ComposableSingletons$ConcertNavigationKt;
import hk.norrezo.ui.screen.menu.ComposableSingletons$MenuNavigationKt;
import hk.norrezo.ui.screen.player.audio.ComposableSingletons$AudioPlayerNavigationKt;
import hk.norrezo.ui.screen.player.video.ComposableSingletons$VideoPlayerNavigationKt;
import hk.norrezo.ui.screen.profile.ComposableSingletons$ProfileNavigationKt;
import hk.norrezo.ui.screen.profile.run.ComposableSingletons$RunNavigationKt;
import hk.norrezo.ui.screen.search.global.ComposableSingletons$SearchNavigationKt;

import kotlin.jvm.functions.Function4;

// Shared lambda for navigation destinations; the index selects which content is rendered.
public final class OnboardingNavigationLambda implements Function4 {
    /**
     * The only state of the instance. It is final, so the destination an instance renders cannot
     * change after construction.
     */
    public final int destinationIndex;

    /**
     * Any int is accepted here. Values outside 0 to 28 are not rejected but route to the default
     * branch of invoke.
     */
    public OnboardingNavigationLambda(int destinationIndex) {
        this.destinationIndex = destinationIndex;
    }

    /**
     * The arguments arrive untyped through Function4, so the casts below throw ClassCastException
     * if a caller passes other types.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The field is read once into a local, and only that copy drives the switch.
        int index = destinationIndex;
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        // Unboxing throws NullPointerException if the fourth argument is null. Otherwise the int
        // is passed through untouched.
        int intValue = (Integer) o3;
        // Indices do not match the numeric suffixes of the target functions, and within a module
        // they are not in order. For example, index 4 calls
        // ProfileNavigationKt.destinationContent10 and index 6 calls destinationContent0.
        // Renumbering cases changes which screen every existing index renders.
        switch (index) {
            case 0:
                return ComposableSingletons$OnboardingNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 1:
                return ComposableSingletons$AudioPlayerNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 2:
                return ComposableSingletons$VideoPlayerNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 3:
                return ComposableSingletons$ProfileNavigationKt.destinationContent6(scope, entry, composer, intValue);
            case 4:
                return ComposableSingletons$ProfileNavigationKt.destinationContent10(scope, entry, composer, intValue);
            case 5:
                return ComposableSingletons$ProfileNavigationKt.destinationContent7(scope, entry, composer, intValue);
            case 6:
                return ComposableSingletons$ProfileNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 7:
                return ComposableSingletons$ProfileNavigationKt.destinationContent5(scope, entry, composer, intValue);
            case 8:
                return ComposableSingletons$ProfileNavigationKt.destinationContent8(scope, entry, composer, intValue);
            case 9:
                return ComposableSingletons$ProfileNavigationKt.destinationContent2(scope, entry, composer, intValue);
            case 10:
                return ComposableSingletons$ProfileNavigationKt.destinationContent4(scope, entry, composer, intValue);
            case 11:
                return ComposableSingletons$ProfileNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 12:
                return ComposableSingletons$ProfileNavigationKt.destinationContent9(scope, entry, composer, intValue);
            case 13:
                return ComposableSingletons$ProfileNavigationKt.destinationContent3(scope, entry, composer, intValue);
            case 14:
                return ComposableSingletons$ArtistNavigationKt.destinationContent2(scope, entry, composer, intValue);
            case 15:
                return ComposableSingletons$ArtistNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 16:
                return ComposableSingletons$ArtistNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 17:
                return ComposableSingletons$MenuNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 18:
                return ComposableSingletons$MenuNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 19:
                return ComposableSingletons$MenuNavigationKt.destinationContent2(scope, entry, composer, intValue);
            case 20:
                return ComposableSingletons$RunNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 21:
                return ComposableSingletons$RunNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 22:
                return ComposableSingletons$AudioNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 23:
                return ComposableSingletons$AudioNavigationKt.destinationContent0(scope, entry, composer, intValue);
            case 24:
                return ComposableSingletons$AudioNavigationKt.destinationContent2(scope, entry, composer, intValue);
            case 25:
                return ComposableSingletons$SearchNavigationKt.destinationContent1(scope, entry, composer, intValue);
            case 26:
                return ComposableSingletons$SearchNavigationKt.destinationContent2(scope, entry, composer, intValue);
            case 27:
                return ComposableSingletons$SearchNavigationKt.destinationContent3(scope, entry, composer, intValue);
            case 28:
                return ComposableSingletons$SearchNavigationKt.destinationContent0(scope, entry, composer, intValue);
            // Catches every unmatched index, such as 29 or -1, and renders the concert
            // destination.
            default:
                return ComposableSingletons$ConcertNavigationKt.destinationContent1(scope, entry, composer, intValue);
        }
    }
}
