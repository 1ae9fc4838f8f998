/*
 * Turns a two-argument Kotlin function call into a preview render of the select-playlist screen.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectPlaylistComposableLambda implements Function2 {

    @Override
    public final Object invoke(final Object $composer, final Object $default) {
        // A composer of the wrong type, or change flags that are not an Integer, makes the cast
        // throw ClassCastException before anything renders.
        return ComposableSingletons$SelectPlaylistScreenKt.previewSelectPlaylistScreen((Composer)$composer, (Integer)$default);
    }
}
