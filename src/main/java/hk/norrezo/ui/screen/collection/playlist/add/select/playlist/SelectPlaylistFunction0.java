/*
 * Presents the select-playlist screen's no-op action as a zero-argument Kotlin function that
 * returns whatever noopAction returns.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectPlaylistFunction0 implements Function0 {

    @Override
    public final Object invoke() {

       return SelectPlaylistScreenKt.noopAction();
    }
}
