/*
 * Gathers four one-argument lambdas into one Function1 class, chosen by id. Each branch casts the
 * argument to the type it expects and forwards it. Ids 0 and 1 pass navigation builders to the
 * onConfirmDelete helpers. Id 2 passes a Boolean, and any other id passes a Click, to helpers in
 * UserPlaylistScreenKt.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.click.Click;

import kotlin.jvm.functions.Function1;

public final class NavEventHandler implements Function1 {
    // Selects which lambda body invoke runs.
    public final int id;

    public NavEventHandler(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // If an argument does not match the type for the chosen id, the cast throws
        // ClassCastException; ids 3 and above all take the Click branch.
        switch (this.id) {
            case 0:
                PopUpToBuilder navigate = (PopUpToBuilder) obj;
                return UserPlaylistViewModel$onConfirmDelete$1.popUpToInclusive(navigate);
            case 1:
                NavOptionsBuilder navigateManagedSingleTopToRoot = (NavOptionsBuilder) obj;
                return UserPlaylistViewModel$onConfirmDelete$1.popUpToCollections(navigateManagedSingleTopToRoot);
            case 2:
                Boolean value = (Boolean) obj;
                return UserPlaylistScreenKt.ignoreBoolean(value);
            default:
                Click ignore = (Click) obj;
                return UserPlaylistScreenKt.ignoreClick(ignore);
        }
    }
}
