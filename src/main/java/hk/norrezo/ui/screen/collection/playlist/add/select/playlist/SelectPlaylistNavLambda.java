/*
 * Holds two one-argument callbacks for the select-playlist screen in one class, and the flag fixed
 * at construction picks which one runs on every invoke.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectPlaylistNavLambda implements Function1 {
    // selects which lambda body runs: 0 navigates, anything else ignores an index
    public final int $flag;
    public SelectPlaylistNavLambda(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument type must match the flag: flag 0 casts to NavController and any other flag
        // casts to Integer, so a mismatched argument throws ClassCastException.
        switch(this.$flag) {
            case 0: {
                NavController it0 = (NavController)p;
                return SelectPlaylistViewModel$onSelect$1$2.popToAddToPlaylist(it0);
            }
            default: {
                Integer it1 = (Integer)p;
                return SelectPlaylistScreenKt.ignoreIndex(it1);
            }
        }
    }


}
