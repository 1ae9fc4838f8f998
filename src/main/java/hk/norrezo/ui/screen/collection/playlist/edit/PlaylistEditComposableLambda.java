/*
 * Stores an edit UI state, four callbacks and a mode value, then passes them to a composable
 * screen when Compose calls it with a composer and change flags. The flag fixed at construction
 * decides whether PlaylistEditScreenKt.recompose or UserPlaylistEditScreenKt.recomposeScreen
 * receives them. Both targets get the same stored values in the same order.
 */
package hk.norrezo.ui.screen.collection.playlist.edit;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.model.EditUiState;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlaylistEditComposableLambda implements Function2 {

        public final EditUiState state;
        public final Function1 onAction;
        public final Function0 onDismiss;
        // The constructor parameter is named onChanged, but it is stored and forwarded under the
        // name onChange.
        public final Function1 onChange;
        public final Function0 onConfirm;
        // Passed to the chosen screen function unchanged; its meaning is defined there, not here.
        public final int mode;
        // 0 renders the playlist edit screen, anything else the user playlist edit screen
        public final int $flag;
        // Every field is final, so an instance always passes the same arguments, and new state
        // needs a new instance.
        public PlaylistEditComposableLambda(EditUiState state, Function1 onAction, Function0 onDismiss, Function1 onChanged, Function0 onConfirm, int mode, int flag){

                this.state = state;
                this.onAction = onAction;
                this.onDismiss = onDismiss;
                this.onChange = onChanged;
                this.onConfirm = onConfirm;
                this.mode = mode;

                this.$flag = flag;
        }

    @Override
    public final Object invoke(final Object $composer, final Object $default) {
        switch(this.$flag) {
                case 0:{
                        // A non-Composer argument throws ClassCastException here, and a null
                        // $default throws NullPointerException when it is unboxed on the next
                        // line.
                        Composer $composer_ = (Composer)$composer;
                        int $changed = ((Integer)$default);
                        return PlaylistEditScreenKt.recompose(state, onAction, onDismiss, onChange, onConfirm, mode, $composer_, $changed);
                }
                default:{
                Composer $composer_ = (Composer)$composer;
                int $changed = ((Integer)$default);
                // The arguments follow the same order as in the flag 0 branch, so both screen
                // functions must accept this parameter order.
                return UserPlaylistEditScreenKt.recomposeScreen(state, onAction, onDismiss, onChange, onConfirm, mode, $composer_, $changed);
                }
        }
    }
}
