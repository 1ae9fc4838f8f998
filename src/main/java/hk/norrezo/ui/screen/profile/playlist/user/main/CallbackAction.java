/*
 * Wraps a stored Function1 callback as a no-argument Kotlin function. The id picks the body: id 0
 * calls sendDialogDismiss, and every other id calls sendBackClick, each with the callback.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int id;
    public final Function1 callback;

    public CallbackAction(Function1 callback, int i) {
        this.id = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return UserPlaylistScreenKt.sendDialogDismiss(this.callback);
            // Ids 2 and above also land here, not only id 1.
            default:
                return UserPlaylistScreenKt.sendBackClick(this.callback);
        }
    }
}
