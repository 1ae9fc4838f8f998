/*
 * Supplies the two navigation-option callbacks defined by RemoteDetailViewModel$next$1, picked by
 * index: index 0 configures a NavOptionsBuilder, and any other index configures a PopUpToBuilder.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Navigation option lambdas used by RemoteDetailViewModel.next.
 */
public final class RemoteDetailNavConfigurer implements Function1 {
    public final int index;

    public RemoteDetailNavConfigurer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to the builder its branch expects, so pairing an index with the
        // other builder type throws ClassCastException.
        switch (this.index) {
            case 0:
                return RemoteDetailViewModel$next$1.popUpToDownloadRoot((NavOptionsBuilder) p1);
            default:
                return RemoteDetailViewModel$next$1.setPopUpInclusive((PopUpToBuilder) p1);
        }
    }
}
