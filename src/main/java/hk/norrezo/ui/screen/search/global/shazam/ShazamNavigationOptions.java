/*
 * Puts five navigation callbacks behind one single-argument Kotlin function. The selector set at
 * construction decides which callback runs and what type the argument is cast to.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class ShazamNavigationOptions implements Function1 {
    // Picks which of the shared lambda bodies this instance runs.
    public final int selector;

    public ShazamNavigationOptions(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 1 feed the onAddToPlaylist builders, 2 the onPlay navigation, and 3 and the
        // default the view model's own builders. Any value outside 0–3, such as 7, lands on
        // buildNavOptions.
        switch (this.selector) {
            case 0:
                return ShazamViewModel$onAddToPlaylist$1$1.configureNavOptions((NavOptionsBuilder) obj);
            case 1:
                return ShazamViewModel$onAddToPlaylist$1$1.configurePopUpTo((PopUpToBuilder) obj);
            case 2:
                return ShazamViewModel$onPlay$1$1.navigateWith((NavController) obj);
            case 3:
                return ShazamViewModel.buildPopUpTo((PopUpToBuilder) obj);
            default:
                return ShazamViewModel.buildNavOptions((NavOptionsBuilder) obj);
        }
    }
}
