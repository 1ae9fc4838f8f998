/*
 * Stateless Function0 that forwards each call to the search screen's defaultCallback and returns
 * its result.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import kotlin.jvm.functions.Function0;

public final class PlaylistLocalSearchFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PlaylistLocalSearchScreenKt.defaultCallback();
    }
}
